/*
 * Fills a scroll-view layout holding 44 RoundIconButton views and two Spinner views. The public
 * constructor has mapBindings collect them into a 47-slot array, and the private constructor casts
 * each slot into a superclass argument and clears the lookup tags. Its closing invalidateAll sets
 * bit 0x1 and requests a rebind. On that pass executeBindings snapshots and clears the flag, then
 * hands each button a fixed string literal through RoundIconButton.setWidget. No variable or
 * observed field feeds the pass, so every later invalidateAll repeats the same 44 calls with the
 * same labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.RoundIconButton;

/**
 * Keeps only the root view and a dirty word of its own, and passes the 46 child views to the
 * superclass constructor.
 */
public class PushDataTestBindingImpl extends PushDataTestBinding {

    /**
     * Left null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the two spinners; views absent from this map are located by their tags instead,
     * which is why the constructor clears tags on the buttons and the root but never on the
     * spinners.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; SparseIntArray.put replaces the slot of a
        // repeated key.
        sViewsWithIds = new SparseIntArray();
        // The two spinners take slots 45 and 46. The 44 buttons occupy slots 1 to 44, and slot 0
        // is the root.
        sViewsWithIds.put(ViewIds.preActionSpinner, 45);
        sViewsWithIds.put(ViewIds.transitionSpinner, 46);
    }

    /**
     * Slot 0 is cast into this field rather than passed to the superclass, and the shown code uses
     * it only to clear its tag.
     */
    private final NestedScrollView rootScrollView;
    /**
     * Starts with every bit set so a new binding reports pending work before the first rebind.
     */
    private long dirtyFlags = -1L;

    public PushDataTestBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 47 = 1 root + 44 buttons + 2 spinners. Adding a view to the layout means changing this
        // count and the slot indexes below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use. Right after
     * construction the value is 0x1, so this returns true until the scheduled pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only idle value; any set bit, including the -1 start value, reports
            // pending work.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only bit 0x1 triggers work. Any other bit present in the snapshot, as with the -1 start
     * value, is cleared without effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsV;
        // The snapshot and clear happen together under the lock. An invalidateAll arriving during
        // the pass sets 0x1 again instead of being overwritten.
        synchronized (this) {
            dirtyFlagsV = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each button receives a fixed label and four null arguments. The labels, including those
        // with a "::" prefix or a trailing descriptive part, are passed exactly as written. The
        // spinners receive nothing here.
        if ((dirtyFlagsV & 0x1L) != 0L) {
            // Every call reads a field filled by the private constructor, so this pass must not
            // run before those fields are set, which holds because invalidateAll is that
            // constructor's last step.
            RoundIconButton.setWidget(this.btnAccount, "MY_ACCOUNT", null, null, null, null);
            RoundIconButton.setWidget(this.btnAddCoupon, "ADD_COUPON", null, null, null, null);
            RoundIconButton.setWidget(this.btnAddress, "ADDRESS", null, null, null, null);
            RoundIconButton.setWidget(this.btnAlert, "ALERT", null, null, null, null);
            RoundIconButton.setWidget(this.btnCardList, "CARD_LIST", null, null, null, null);
            RoundIconButton.setWidget(this.btnChangeSchedule, "CHANGE_SCHEDULE", null, null, null, null);
            RoundIconButton.setWidget(this.btnDisplay, "DISPLAY", null, null, null, null);
            RoundIconButton.setWidget(this.btnEventList, "EVENT_LIST", null, null, null, null);
            RoundIconButton.setWidget(this.btnGiftMain, "GIFT_MAIN", null, null, null, null);
            RoundIconButton.setWidget(this.btnGiftOption, "GIFT_OPTION", null, null, null, null);
            RoundIconButton.setWidget(this.btnGiftReceiveDetail, "GIFT_RECEIVE_DETAIL", null, null, null, null);
            RoundIconButton.setWidget(this.btnGiftSentDetail, "GIFT_SENT_DETAIL", null, null, null, null);
            RoundIconButton.setWidget(this.btnGiftSentList, "GIFT_SENT_LIST", null, null, null, null);
            // Like every label here, this is a literal rather than a string resource, so a rebind
            // after a configuration change applies the same text.
            RoundIconButton.setWidget(this.btnKitchenReservation, "HOUSE::RESERVATION - 주방", null, null, null, null);
            RoundIconButton.setWidget(this.btnMileageHistory, "MILEAGE_HISTORY", null, null, null, null);
            RoundIconButton.setWidget(this.btnMileageSetting, "MILEAGE_SETTING", null, null, null, null);
            RoundIconButton.setWidget(this.btnMyCoupon, "STORE::MY_COUPON", null, null, null, null);
            RoundIconButton.setWidget(this.btnMyPage, "MY_PAGE", null, null, null, null);
            RoundIconButton.setWidget(this.btnMyReview, "MY_REVIEW", null, null, null, null);
            RoundIconButton.setWidget(this.btnNone, "푸시타입 없음", null, null, null, null);
            RoundIconButton.setWidget(this.btnOfficeCardList, "OFFICE::CARD_LIST", null, null, null, null);
            RoundIconButton.setWidget(this.btnOfficeReservation, "OFFICE::RESERVATION", null, null, null, null);
            RoundIconButton.setWidget(this.btnOneRoomReservation, "HOUSE::RESERVATION - 원룸", null, null, null, null);
            RoundIconButton.setWidget(this.btnOpenSettingNoti, "OPEN_SETTING_NOTIFICATION", null, null, null, null);
            RoundIconButton.setWidget(this.btnOrder, "ORDER", null, null, null, null);
            RoundIconButton.setWidget(this.btnPartialReservation, "HOUSE::RESERVATION - 냉장고청소", null, null, null, null);
            RoundIconButton.setWidget(this.btnPhone, "HOUSE::PHONE", null, null, null, null);
            RoundIconButton.setWidget(this.btnPlusFriend, "PLUS_FRIEND", null, null, null, null);
            RoundIconButton.setWidget(this.btnPoint, "POINT", null, null, null, null);
            RoundIconButton.setWidget(this.btnPointAdd, "POINT_ADD", null, null, null, null);
            RoundIconButton.setWidget(this.btnPriceReservation, "PRICE_RESERVATION", null, null, null, null);
            RoundIconButton.setWidget(this.btnRecommendFriend, "RECOMMEND_FRIEND", null, null, null, null);
            RoundIconButton.setWidget(this.btnRefreshCall, "REFRESH_CALL", null, null, null, null);
            RoundIconButton.setWidget(this.btnRefreshHome, "REFRESH_HOME", null, null, null, null);
            RoundIconButton.setWidget(this.btnRefreshNotificationCenterStatus, "NEW_NOTIFICATION_CENTER", null, null, null, null);
            RoundIconButton.setWidget(this.btnRegister, "REGISTER_ONETIME", null, null, null, null);
            RoundIconButton.setWidget(this.btnReloadStoreTab, "RELOAD_STORE_TAB", null, null, null, null);
            RoundIconButton.setWidget(this.btnReservationCategory, "RESERVATION_CATEGORY", null, null, null, null);
            RoundIconButton.setWidget(this.btnReview, "REVIEW", null, null, null, null);
            RoundIconButton.setWidget(this.btnSchedule, "SCHEDULE", null, null, null, null);
            RoundIconButton.setWidget(this.btnServiceList, "SERVICE_LIST", null, null, null, null);
            RoundIconButton.setWidget(this.btnStandardReservation, "HOUSE::RESERVATION - 표준청소", null, null, null, null);
            RoundIconButton.setWidget(this.btnStore, "STORE", null, null, null, null);
            // A button added to the layout needs its own call in this block, or this pass leaves
            // its label untouched.
            RoundIconButton.setWidget(this.btnWeb, "WEB", null, null, null, null);
        }
    }

    /**
     * Overwrites rather than ORs the flag, since 0x1 is the only bit executeBindings tests;
     * requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A true result tells the caller the value was taken, even for ids this layout has no use for.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded because nothing in this layout depends on a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a field
        // change to react to.
        return false;
    }

    /**
     * The bindings array comes from mapBindings and is indexed by slot, while the arguments below
     * follow the superclass parameter order. For example, the first argument is read from slot 41,
     * and the last button argument is read from slot 44.
     */
    private PushDataTestBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts are matched to the superclass constructor by position, not by slot number.
        // Every argument has the same RoundIconButton type, so swapping two lines still compiles
        // but silently attaches a label to the wrong button.
        super(bindingComponent, view, 0
                , (RoundIconButton) bindings[41]
                , (RoundIconButton) bindings[26]
                , (RoundIconButton) bindings[5]
                , (RoundIconButton) bindings[32]
                , (RoundIconButton) bindings[7]
                , (RoundIconButton) bindings[18]
                , (RoundIconButton) bindings[22]
                , (RoundIconButton) bindings[43]
                , (RoundIconButton) bindings[11]
                , (RoundIconButton) bindings[12]
                , (RoundIconButton) bindings[15]
                , (RoundIconButton) bindings[14]
                , (RoundIconButton) bindings[13]
                , (RoundIconButton) bindings[38]
                , (RoundIconButton) bindings[31]
                , (RoundIconButton) bindings[30]
                , (RoundIconButton) bindings[9]
                , (RoundIconButton) bindings[24]
                , (RoundIconButton) bindings[25]
                , (RoundIconButton) bindings[1]
                , (RoundIconButton) bindings[8]
                , (RoundIconButton) bindings[39]
                , (RoundIconButton) bindings[36]
                , (RoundIconButton) bindings[33]
                , (RoundIconButton) bindings[23]
                , (RoundIconButton) bindings[37]
                , (RoundIconButton) bindings[20]
                , (RoundIconButton) bindings[29]
                , (RoundIconButton) bindings[16]
                , (RoundIconButton) bindings[17]
                , (RoundIconButton) bindings[10]
                , (RoundIconButton) bindings[27]
                , (RoundIconButton) bindings[3]
                , (RoundIconButton) bindings[4]
                , (RoundIconButton) bindings[28]
                , (RoundIconButton) bindings[6]
                , (RoundIconButton) bindings[34]
                , (RoundIconButton) bindings[40]
                , (RoundIconButton) bindings[19]
                , (RoundIconButton) bindings[2]
                , (RoundIconButton) bindings[42]
                , (RoundIconButton) bindings[35]
                , (RoundIconButton) bindings[21]
                , (RoundIconButton) bindings[44]
                , (Spinner) bindings[45]
                , (Spinner) bindings[46]
        );
        // Clears the lookup tags that mapBindings relied on, once the views are stored in fields.
        this.btnAccount.setTag(null);
        // Each of the 44 buttons was located through its tag, so each one is cleared. The order of
        // these calls has no effect.
        this.btnAddCoupon.setTag(null);
        this.btnAddress.setTag(null);
        this.btnAlert.setTag(null);
        this.btnCardList.setTag(null);
        this.btnChangeSchedule.setTag(null);
        this.btnDisplay.setTag(null);
        this.btnEventList.setTag(null);
        this.btnGiftMain.setTag(null);
        this.btnGiftOption.setTag(null);
        this.btnGiftReceiveDetail.setTag(null);
        this.btnGiftSentDetail.setTag(null);
        this.btnGiftSentList.setTag(null);
        this.btnKitchenReservation.setTag(null);
        this.btnMileageHistory.setTag(null);
        this.btnMileageSetting.setTag(null);
        this.btnMyCoupon.setTag(null);
        this.btnMyPage.setTag(null);
        this.btnMyReview.setTag(null);
        this.btnNone.setTag(null);
        this.btnOfficeCardList.setTag(null);
        this.btnOfficeReservation.setTag(null);
        this.btnOneRoomReservation.setTag(null);
        this.btnOpenSettingNoti.setTag(null);
        this.btnOrder.setTag(null);
        this.btnPartialReservation.setTag(null);
        this.btnPhone.setTag(null);
        this.btnPlusFriend.setTag(null);
        this.btnPoint.setTag(null);
        this.btnPointAdd.setTag(null);
        this.btnPriceReservation.setTag(null);
        this.btnRecommendFriend.setTag(null);
        this.btnRefreshCall.setTag(null);
        this.btnRefreshHome.setTag(null);
        this.btnRefreshNotificationCenterStatus.setTag(null);
        this.btnRegister.setTag(null);
        this.btnReloadStoreTab.setTag(null);
        this.btnReservationCategory.setTag(null);
        this.btnReview.setTag(null);
        this.btnSchedule.setTag(null);
        this.btnServiceList.setTag(null);
        this.btnStandardReservation.setTag(null);
        this.btnStore.setTag(null);
        this.btnWeb.setTag(null);
        // Slot 0 is always the layout root, here a NestedScrollView.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Records this binding on the root view, so the library can later look up this binding
        // from that view.
        setRootTag(view);
        // Sets the single dirty bit so the labels are applied on the first pass.
        invalidateAll();
    }

}
