/*
 * Binds the view_regular_interval_dialog layout, exposing a LinearLayout and three TextViews as
 * final fields. Callers use the static factories. The overloads without a component forward null
 * to the overloads that take one. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast or type the result as this class. The protected constructor is the
 * only place the four view fields are assigned, in the order of its parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class RegularIntervalDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectCancelDialog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBiWeekly;

  @NonNull
  public final TextView txtEveryWeek;

  /**
   * The _localFieldCount value reaches ViewDataBinding, which reserves that many observed-field
   * slots. The views follow in field order.
   */
  protected RegularIntervalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectCancelDialog, TextView tvTitle,
      TextView txtBiWeekly, TextView txtEveryWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectCancelDialog = llSelectCancelDialog;
    this.tvTitle = tvTitle;
    this.txtBiWeekly = txtBiWeekly;
    this.txtEveryWeek = txtEveryWeek;
  }

  @NonNull
  public static RegularIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RegularIntervalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object): the dialog layout is inflated detached, with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static RegularIntervalDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to bind(View, Object) with null. Use this for a view already inflated from this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RegularIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the dialog layout. attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<RegularIntervalDialogBinding>inflateInternal(inflater, LayoutIds.view_regular_interval_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegularIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false attach, so the caller decides where the view goes.
    return ViewDataBinding.<RegularIntervalDialogBinding>inflateInternal(inflater, LayoutIds.view_regular_interval_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RegularIntervalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id. The cast requires the view
    // to have come from view_regular_interval_dialog.
    return (RegularIntervalDialogBinding)bind(component, view, LayoutIds.view_regular_interval_dialog);
  }
}
