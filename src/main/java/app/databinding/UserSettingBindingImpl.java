/*
 * Concrete binding for view_user_setting with no variables and no expressions, only view
 * references. Construction maps the inflated hierarchy into a 26-slot array using sViewsWithIds
 * and passes the slots to the parent constructor in its parameter order. It then tags the root
 * with this binding and marks it dirty. The dirty-flag methods share one long guarded by the
 * instance lock, and executeBindings only clears it, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class UserSettingBindingImpl extends UserSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
   * constructor reads it as scrollView, the layout root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.rootLayout, 1);
    sViewsWithIds.put(ViewIds.cleaningGuide, 2);
    sViewsWithIds.put(ViewIds.paymentList, 3);
    sViewsWithIds.put(ViewIds.couponItem, 4);
    sViewsWithIds.put(ViewIds.pointItem, 5);
    sViewsWithIds.put(ViewIds.mileageItem, 6);
    sViewsWithIds.put(ViewIds.giftItem, 7);
    sViewsWithIds.put(ViewIds.accountItem, 8);
    sViewsWithIds.put(ViewIds.homeItem, 9);
    sViewsWithIds.put(ViewIds.noticeItem, 10);
    sViewsWithIds.put(ViewIds.cleaningTipItem, 11);
    sViewsWithIds.put(ViewIds.faqItem, 12);
    sViewsWithIds.put(ViewIds.qnaItem, 13);
    sViewsWithIds.put(ViewIds.partnershipInquiry, 14);
    sViewsWithIds.put(ViewIds.recommendFriendItem, 15);
    sViewsWithIds.put(ViewIds.friendCodeInputItem, 16);
    sViewsWithIds.put(ViewIds.appVersionItem, 17);
    sViewsWithIds.put(ViewIds.txtAppVersion, 18);
    sViewsWithIds.put(ViewIds.txtVersionName, 19);
    sViewsWithIds.put(ViewIds.privacyInfo, 20);
    sViewsWithIds.put(ViewIds.servicePolicy, 21);
    sViewsWithIds.put(ViewIds.prinoVoInfo, 22);
    sViewsWithIds.put(ViewIds.openLicenses, 23);
    sViewsWithIds.put(ViewIds.debug, 24);
    sViewsWithIds.put(ViewIds.debugList, 25);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before invalidateAll
   * narrows it to 1.
   */
  private long dirtyFlags = -1;
  public UserSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count: the root in slot 0 plus the 25 ids above in slots 1 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private UserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, hence 0. Each cast picks the slot registered for that id; for
    // example, accountItem is bindings[8] because sViewsWithIds maps ViewIds.accountItem to 8.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[24]
        , (kr.co.prinovo.common.widget.ExpandableListView) bindings[25]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    // Clears the tag on scrollView, then setRootTag stores this binding on root so that a later
    // bind on that view finds this instance.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * There are no variables, so both arguments are ignored and every call returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With zero local fields nothing is observed, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so clearing the flags cannot
    // interleave with setting them.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
