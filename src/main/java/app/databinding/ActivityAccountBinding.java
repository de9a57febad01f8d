/*
 * Holds typed references to the views of the activity_account layout, each passed in once by the
 * constructor and kept final. The static factories inflate that layout, or bind an already
 * inflated view of it, through ViewDataBinding and cast the result to this type, so whatever
 * binding that call creates must extend this class. No bindable variables are declared, so callers
 * use the fields only to reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView accountNameAndPhoneNumber;

  @NonNull
  public final ComposeView accountTitle;

  @NonNull
  public final ComposeView companyEmail;

  @NonNull
  public final ImageView ivArrowCode;

  /**
   * The layout's root view; ActivityAccountBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchMarketingNotification;

  @NonNull
  public final SwitchCompat switchServicePush;

  @NonNull
  public final RelativeLayout titleLogout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarketingPush;

  @NonNull
  public final TextView tvSystemPush;

  @NonNull
  public final RelativeLayout viewCode;

  @NonNull
  public final RelativeLayout viewUnregister;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in the matching position or the casts it makes will put views in the wrong
   * fields.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView accountNameAndPhoneNumber, ComposeView accountTitle, ComposeView companyEmail,
      ImageView ivArrowCode, CoordinatorLayout rootView, ScrollView scrollView,
      SwitchCompat switchMarketingNotification, SwitchCompat switchServicePush,
      RelativeLayout titleLogout, TextView tvCode, TextView tvMarketingPush, TextView tvSystemPush,
      RelativeLayout viewCode, RelativeLayout viewUnregister) {
    // The local field count goes to ViewDataBinding; ActivityAccountBindingImpl passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameAndPhoneNumber = accountNameAndPhoneNumber;
    this.accountTitle = accountTitle;
    this.companyEmail = companyEmail;
    this.ivArrowCode = ivArrowCode;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.switchMarketingNotification = switchMarketingNotification;
    this.switchServicePush = switchServicePush;
    this.titleLogout = titleLogout;
    this.tvCode = tvCode;
    this.tvMarketingPush = tvMarketingPush;
    this.tvSystemPush = tvSystemPush;
    this.viewCode = viewCode;
    this.viewUnregister = viewUnregister;
  }

  /**
   * Passes a null component to the two-argument overload, which inflates with no parent and does
   * not attach, so the result is not yet in any ViewGroup.
   */
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the layout_ attributes on the layout's root are not applied by
    // LayoutInflater until some parent adds the view.
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_account, null, false, _bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view.
   */
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_account, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_account layout, because ViewDataBinding.bind
   * is told that layout id when it picks the binding.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityAccountBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.activity_account);
  }
}
