/*
 * Gives typed access to the three TextViews of the view_select_modify_regular_type_dialog layout:
 * a title and two option texts. A subclass supplies the views through the protected constructor.
 * Callers obtain a binding through the static inflate or bind methods. Each overload without a
 * component forwards null to a deprecated overload, which calls ViewDataBinding with this layout
 * id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class RegularTypeDialogBinding extends ViewDataBinding {


  public final TextView title;

  public final TextView tvRegularAll;

  public final TextView tvRegularOnce;

  /**
   * All three views share the TextView type, so swapping two arguments here would compile and bind
   * the wrong views.
   */
  protected RegularTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvRegularAll, TextView tvRegularOnce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvRegularAll = tvRegularAll;
    this.tvRegularOnce = tvRegularOnce;
  }

  public static RegularTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // getDefaultComponent's result is dropped, and null travels on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RegularTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast requires the binding registered for this layout id to be this class; any other
    // class throws ClassCastException.
    return (RegularTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_select_modify_regular_type_dialog, root, attachToRoot, component);
  }

  public static RegularTypeDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RegularTypeDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Uses no parent and does not attach, so the returned root still needs a container.
    return (RegularTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_select_modify_regular_type_dialog, null, false, component);
  }

  public static RegularTypeDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RegularTypeDialogBinding bind(View view, Object component) {
    // Binds an already inflated view; no new views are created.
    return (RegularTypeDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.view_select_modify_regular_type_dialog);
  }
}
