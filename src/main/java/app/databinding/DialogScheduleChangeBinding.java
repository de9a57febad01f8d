/*
 * Exposes the two views of the schedule change dialog layout as final fields filled by data
 * binding. The static inflate methods create a new tree from LayoutIds.dialog_schedule_change. The
 * bind methods wrap a tree that was already inflated. Each path goes through ViewDataBinding,
 * which builds the generated subclass and passes the located views to the protected constructor.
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

public abstract class DialogScheduleChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectCancelDialog;

  @NonNull
  public final TextView tvTopDialog;

  /**
   * Only the generated subclass calls this, once it has resolved both views.
   */
  protected DialogScheduleChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectCancelDialog, TextView tvTopDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectCancelDialog = llSelectCancelDialog;
    this.tvTopDialog = tvTopDialog;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true. Otherwise root, if there is one,
   * only supplies layout params.
   */
  @NonNull
  public static DialogScheduleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogScheduleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleChangeBinding>inflateInternal(inflater, LayoutIds.dialog_schedule_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScheduleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and leaves the dialog content detached, so the caller must place it,
    // for example into a dialog window.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogScheduleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleChangeBinding>inflateInternal(inflater, LayoutIds.dialog_schedule_change, null, false, component);
  }

  /**
   * The view must come from dialog_schedule_change, because the binding is looked up by that
   * layout id.
   */
  public static DialogScheduleChangeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogScheduleChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScheduleChangeBinding)bind(component, view, LayoutIds.dialog_schedule_change);
  }
}
