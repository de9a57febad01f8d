/*
 * Holds nine views of layout_store_pay_price_information in final fields that the constructor
 * fills once. It also offers static factories that inflate the layout or bind a view that already
 * exists. Overloads without a component forward DataBindingUtil's default component, and the
 * overloads that take one pass the layout id to ViewDataBinding. No text or image values are set
 * here; the fields only expose the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

/**
 * Views of layout_store_pay_price_information: the price lines of a store order.
 */
public abstract class LayoutStorePayPriceInformationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView finalPrice;

  /**
   * This is a SectionTitleView rather than a TextView, so subclasses cast it to that type.
   */
  @NonNull
  public final SectionTitleView historyTitle;

  @NonNull
  public final ImageView ivFreeShipmentText;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeTitle;

  /**
   * Subclasses must pass the views in this parameter order, not in layout order. Swapping two of
   * the TextView arguments, such as tvCouponPrice and tvDiscountPrice, still compiles but puts the
   * views in the wrong fields.
   */
  protected LayoutStorePayPriceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView finalPrice, SectionTitleView historyTitle, ImageView ivFreeShipmentText, TextView tvCouponPrice, TextView tvDiscountPrice, TextView tvOriginalPrice, TextView tvShippingFee, TextView tvShippingFeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.finalPrice = finalPrice;
    this.historyTitle = historyTitle;
    this.ivFreeShipmentText = ivFreeShipmentText;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeTitle = tvShippingFeeTitle;
  }

  @NonNull
  public static LayoutStorePayPriceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorePayPriceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutStorePayPriceInformationBinding>inflateInternal(inflater, LayoutIds.layout_store_pay_price_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStorePayPriceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorePayPriceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<LayoutStorePayPriceInformationBinding>inflateInternal(inflater, LayoutIds.layout_store_pay_price_information, null, false, component);
  }

  public static LayoutStorePayPriceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStorePayPriceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_store_pay_price_information, because the lookup
    // is keyed by that id.
    return (LayoutStorePayPriceInformationBinding)bind(component, view, LayoutIds.layout_store_pay_price_information);
  }
}
