/*
 * Describes the view_user_setting layout as a set of final view references. It covers a scroll
 * view with a linear root layout, many linear-layout rows (account, coupons, points, notices, FAQ,
 * policies, licenses and others), the app version and version name text views, and a debug row
 * with an expandable list. Instances come from static factories that inflate or bind with the
 * view_user_setting id. The concrete subclass UserSettingBindingImpl fills every field from the
 * views that the base class finds in that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.ExpandableListView;

public abstract class UserSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final LinearLayout appVersionItem;

  @NonNull
  public final LinearLayout cleaningGuide;

  @NonNull
  public final LinearLayout prinoVoInfo;

  @NonNull
  public final LinearLayout cleaningTipItem;

  @NonNull
  public final LinearLayout couponItem;

  /**
   * debug is a LinearLayout and debugList an ExpandableListView; both are plain references and
   * this class sets no state on either.
   */
  @NonNull
  public final LinearLayout debug;

  @NonNull
  public final ExpandableListView debugList;

  @NonNull
  public final LinearLayout faqItem;

  @NonNull
  public final LinearLayout friendCodeInputItem;

  @NonNull
  public final LinearLayout giftItem;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final LinearLayout mileageItem;

  @NonNull
  public final LinearLayout noticeItem;

  @NonNull
  public final LinearLayout openLicenses;

  @NonNull
  public final LinearLayout partnershipInquiry;

  @NonNull
  public final LinearLayout paymentList;

  @NonNull
  public final LinearLayout pointItem;

  @NonNull
  public final LinearLayout privacyInfo;

  @NonNull
  public final LinearLayout qnaItem;

  @NonNull
  public final LinearLayout recommendFriendItem;

  /**
   * scrollView, not rootLayout, is the top view of the layout; the impl reads scrollView from slot
   * 0 and rootLayout from slot 1.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout servicePolicy;

  /**
   * These are the version text views; nothing in this binding writes text to them.
   */
  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtVersionName;

  /**
   * Twenty-six views arrive here. Most share the LinearLayout type, so passing two in the wrong
   * position still compiles and silently swaps which row each field refers to.
   */
  protected UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountItem, LinearLayout appVersionItem, LinearLayout cleaningGuide,
      LinearLayout prinoVoInfo, LinearLayout cleaningTipItem, LinearLayout couponItem,
      LinearLayout debug, ExpandableListView debugList, LinearLayout faqItem,
      LinearLayout friendCodeInputItem, LinearLayout giftItem, LinearLayout homeItem,
      LinearLayout mileageItem, LinearLayout noticeItem, LinearLayout openLicenses,
      LinearLayout partnershipInquiry, LinearLayout paymentList, LinearLayout pointItem,
      LinearLayout privacyInfo, LinearLayout qnaItem, LinearLayout recommendFriendItem,
      LinearLayout rootLayout, ScrollView scrollView, LinearLayout servicePolicy,
      TextView txtAppVersion, TextView txtVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.appVersionItem = appVersionItem;
    this.cleaningGuide = cleaningGuide;
    this.prinoVoInfo = prinoVoInfo;
    this.cleaningTipItem = cleaningTipItem;
    this.couponItem = couponItem;
    this.debug = debug;
    this.debugList = debugList;
    this.faqItem = faqItem;
    this.friendCodeInputItem = friendCodeInputItem;
    this.giftItem = giftItem;
    this.homeItem = homeItem;
    this.mileageItem = mileageItem;
    this.noticeItem = noticeItem;
    this.openLicenses = openLicenses;
    this.partnershipInquiry = partnershipInquiry;
    this.paymentList = paymentList;
    this.pointItem = pointItem;
    this.privacyInfo = privacyInfo;
    this.qnaItem = qnaItem;
    this.recommendFriendItem = recommendFriendItem;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.servicePolicy = servicePolicy;
    this.txtAppVersion = txtAppVersion;
    this.txtVersionName = txtVersionName;
  }

  /**
   * Binding an existing view works only when it is the root of a view_user_setting layout.
   */
  @NonNull
  public static UserSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * component is forwarded to the base class as the binding component for the new instance.
   */
  @NonNull
  @Deprecated
  public static UserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserSettingBinding)bind(component, view, LayoutIds.view_user_setting);
  }

  /**
   * With root null this behaves like the two-argument inflate; otherwise attachToParent decides
   * whether the hierarchy is added to root.
   */
  @NonNull
  @Deprecated
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (UserSettingBinding)inflateInternal(inflater, LayoutIds.view_user_setting, root, attachToParent, component);
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToParent false.
   */
  @NonNull
  @Deprecated
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserSettingBinding)inflateInternal(inflater, LayoutIds.view_user_setting, null, false, component);
  }
}
