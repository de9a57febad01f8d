/*
 * Gives typed access to the views of the view_office_purchase_info layout: a billing amount
 * container, section title views, an action icon and text, a precaution list and a divider. Two
 * members, dividerPurchaseInfo and officeServiceProgress, are bindings themselves, so the views
 * inside those sections are reached through them and not through fields of this class. Every
 * static factory ends in a call that inflates or binds with the view_office_purchase_info id and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class OfficePurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billingAmountContent;

  @NonNull
  public final View divider;

  /**
   * This is a nested binding, not a view; its own fields give access to the views of that part of
   * the layout.
   */
  @NonNull
  public final DividerBinding dividerPurchaseInfo;

  @NonNull
  public final ImageView ivAction;

  /**
   * Also a nested binding; use its fields to reach the views of the progress section.
   */
  @NonNull
  public final ViewOfficeServiceProgressBinding officeServiceProgress;

  @NonNull
  public final RecyclerView precautionList;

  @NonNull
  public final SectionTitleView precautionTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final SectionTitleView tvBillingAmountTitle;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  /**
   * All ten references, including the two nested bindings, are assigned once here. Subclasses must
   * supply them in the parameter order shown.
   */
  protected OfficePurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingAmountContent, View divider, DividerBinding dividerPurchaseInfo,
      ImageView ivAction, ViewOfficeServiceProgressBinding officeServiceProgress,
      RecyclerView precautionList, SectionTitleView precautionTitle, TextView tvAction,
      SectionTitleView tvBillingAmountTitle, SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmountContent = billingAmountContent;
    this.divider = divider;
    this.dividerPurchaseInfo = dividerPurchaseInfo;
    this.ivAction = ivAction;
    this.officeServiceProgress = officeServiceProgress;
    this.precautionList = precautionList;
    this.precautionTitle = precautionTitle;
    this.tvAction = tvAction;
    this.tvBillingAmountTitle = tvBillingAmountTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static OfficePurchaseInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static OfficePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static OfficePurchaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficePurchaseInfoBinding)bind(component, view, LayoutIds.view_office_purchase_info);
  }

  /**
   * Passing null for root inflates without a parent, the same as the two-argument inflate below.
   */
  @NonNull
  @Deprecated
  public static OfficePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (OfficePurchaseInfoBinding)inflateInternal(inflater, LayoutIds.view_office_purchase_info, root, attachToParent, component);
  }

  @NonNull
  public static OfficePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OfficePurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OfficePurchaseInfoBinding)inflateInternal(inflater, LayoutIds.view_office_purchase_info, null, false, component);
  }
}
