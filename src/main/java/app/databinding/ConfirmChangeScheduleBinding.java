/*
 * Holds final references to the five views of the dialog_confirm_change_schedule layout, among
 * them the CommonButton btnOk and the tvChangedTime and tvTitle text views. Instances come from
 * inflating that layout or from binding an already inflated view. The non-deprecated factories
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with the layout id, and a subclass supplies the views through the protected
 * constructor.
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
import kr.co.prinovo.common.widget.CommonButton;

public abstract class ConfirmChangeScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvChangedTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ConfirmChangeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has nothing to attach to, so in that case the view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmChangeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmChangeScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmChangeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmChangeScheduleBinding>inflateInternal(inflater, LayoutIds.dialog_confirm_change_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmChangeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with no parent and no attachment, so the caller must add
    // the returned root view or use it as content.
    return ViewDataBinding.<ConfirmChangeScheduleBinding>inflateInternal(inflater, LayoutIds.dialog_confirm_change_schedule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmChangeScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_confirm_change_schedule layout.
    return (ConfirmChangeScheduleBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_confirm_change_schedule);
  }

  protected ConfirmChangeScheduleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CommonButton btnOk, @NonNull View divider,
      @NonNull LinearLayout layoutDetail, @NonNull TextView tvChangedTime,
      @NonNull TextView tvTitle) {
    // The fields are assigned only after super returns, so the base class never sees them while it
    // is being constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.layoutDetail = layoutDetail;
    this.tvChangedTime = tvChangedTime;
    this.tvTitle = tvTitle;
  }
}
