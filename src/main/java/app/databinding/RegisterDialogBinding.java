/*
 * Gives typed access to the register dialog layout: its root LinearLayout and the reservation
 * TextView. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * view_register_dialog layout id. The bind overloads instead wrap a view that already came from
 * that layout, so both paths fill the same fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterDialogBinding extends ViewDataBinding {
  // views

  @NonNull
  public final android.widget.LinearLayout rootRegisterDialog;

  @NonNull
  public final android.widget.TextView tvReservation;

  /**
   * Assigns the two view references after the superclass records the binding component, root view
   * and local field count; the fields are final, so they cannot be reassigned later.
   */
  protected RegisterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout rootRegisterDialog,
      android.widget.TextView tvReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRegisterDialog = rootRegisterDialog;
    this.tvReservation = tvReservation;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, app.res2.LayoutIds.view_register_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view into a hierarchy itself.
   */
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, app.res2.LayoutIds.view_register_dialog, null, false, component);
  }

  /**
   * Delegates with a null component to the two-argument bind, which casts the result to this type.
   */
  public static RegisterDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterDialogBinding)bind(component, view, app.res2.LayoutIds.view_register_dialog);
  }
}
