/*
 * Gives typed access to the three text views of the not-available-changing dialog layout and
 * supplies static ways to inflate or bind it. The plain overloads pass a null binding component to
 * their deprecated twins, which call ViewDataBinding with the dialog layout id. The view fields
 * are fixed once the protected constructor has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class NotAvailableChangingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnotherDate;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTopDialog;

  protected NotAvailableChangingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnotherDate, TextView tvClose, TextView tvTopDialog) {
    // The base class records the root and the count of observed fields first; the three text views
    // are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnotherDate = tvAnotherDate;
    this.tvClose = tvClose;
    this.tvTopDialog = tvTopDialog;
  }

  @NonNull
  public static NotAvailableChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NotAvailableChangingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload, so the dialog view is inflated detached, with
    // no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static NotAvailableChangingDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static NotAvailableChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotAvailableChangingDialogBinding>inflateInternal(inflater, LayoutIds.dialog_not_available_changing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotAvailableChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root belongs to no container, so the
    // caller must add it to a window or view group itself.
    return ViewDataBinding.<NotAvailableChangingDialogBinding>inflateInternal(inflater, LayoutIds.dialog_not_available_changing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NotAvailableChangingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotAvailableChangingDialogBinding)bind(component, view, LayoutIds.dialog_not_available_changing);
  }
}
