/*
 * Declares typed references to the views of the dialog_office_service_time_change layout, plus
 * static entry points that produce a binding of this type. A subclass supplies the views through
 * the protected constructor, which stores each one in a public final field for direct use. Each
 * overload without a component argument delegates to its counterpart with a null component. That
 * counterpart passes the layout id to ViewDataBinding and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CommonButton;

public abstract class DialogOfficeServiceTimeChangeBinding extends ViewDataBinding {


  public final CommonButton btnOk;

  public final ConstraintLayout containerDialog;

  public final ImageButton ivMinus;

  public final ImageButton ivPlus;

  public final RelativeLayout layoutServiceTime;

  public final TextView tvDescription;

  public final TextView tvServicePrice;

  public final TextView tvServiceTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The remaining arguments are stored unchanged, so their order must match the
   * fields.
   */
  protected DialogOfficeServiceTimeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnOk, ConstraintLayout containerDialog, ImageButton ivMinus,
      ImageButton ivPlus, RelativeLayout layoutServiceTime, TextView tvDescription,
      TextView tvServicePrice, TextView tvServiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.containerDialog = containerDialog;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutServiceTime = layoutServiceTime;
    this.tvDescription = tvDescription;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  public static DialogOfficeServiceTimeChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The returned component is discarded, so the null passed below reaches inflateInternal
    // unchanged.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogOfficeServiceTimeChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the new tree is added under root. The cast throws ClassCastException
    // if the binding registered for this layout id is not this type.
    return (DialogOfficeServiceTimeChangeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_office_service_time_change, root, attachToRoot, component);
  }

  public static DialogOfficeServiceTimeChangeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogOfficeServiceTimeChangeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is left unattached.
    return (DialogOfficeServiceTimeChangeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_office_service_time_change, null, false, component);
  }

  public static DialogOfficeServiceTimeChangeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogOfficeServiceTimeChangeBinding bind(View view, Object component) {
    // Wraps a view that already exists instead of inflating a new one. Its children are mapped
    // into the fields of the returned binding.
    return (DialogOfficeServiceTimeChangeBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_office_service_time_change);
  }
}
