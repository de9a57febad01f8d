/*
 * Wraps the dialog_coupon_list layout: a coupon RecyclerView, a hint text and an add-coupon
 * button. Every inflate and bind overload reaches ViewDataBinding with the same layout id. A
 * subclass sets the three final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CommonButton;

public abstract class CouponListDialogBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton btnAddCoupon;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvCouponHint;

  /**
   * The component, root and observed-variable count go to ViewDataBinding before the three views
   * are stored.
   */
  protected CouponListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnAddCoupon, RecyclerView rvCouponList, TextView tvCouponHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.rvCouponList = rvCouponList;
    this.tvCouponHint = tvCouponHint;
  }

  /**
   * Inflates without a parent or component, through the two-argument overload, so the root's XML
   * layout parameters are not applied.
   */
  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_coupon_list, null, false, component);
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static CouponListDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The returned binding is cast to this type, so view must be a dialog_coupon_list root.
   */
  @Deprecated
  @NonNull
  public static CouponListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponListDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_coupon_list);
  }
}
