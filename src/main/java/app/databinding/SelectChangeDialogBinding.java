/*
 * Exposes the container and three text views of the select-change dialog layout as final fields.
 * It provides static factories that inflate that layout or bind to a view already inflated from
 * it. Each plain factory calls a deprecated twin with a null component, and that twin passes the
 * dialog layout id to ViewDataBinding.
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

public abstract class SelectChangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectCancelDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAllSchedule;

  @NonNull
  public final TextView txtOnedaySchedule;

  /**
   * Parameters after _localFieldCount are assigned positionally: container, title, all-schedule
   * text, then one-day-schedule text.
   */
  protected SelectChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectCancelDialog, TextView title, TextView txtAllSchedule,
      TextView txtOnedaySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectCancelDialog = llSelectCancelDialog;
    this.title = title;
    this.txtAllSchedule = txtAllSchedule;
    this.txtOnedaySchedule = txtOnedaySchedule;
  }

  @NonNull
  public static SelectChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SelectChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SelectChangeDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Dispatches to bind(View, Object) with no component, so the view must already hold the
    // select-change dialog layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SelectChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectChangeDialogBinding>inflateInternal(inflater, LayoutIds.view_select_change_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater cannot build layout params for the root, so its XML layout
    // attributes are dropped until it is added to a container.
    return ViewDataBinding.<SelectChangeDialogBinding>inflateInternal(inflater, LayoutIds.view_select_change_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectChangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectChangeDialogBinding)bind(component, view, LayoutIds.view_select_change_dialog);
  }
}
