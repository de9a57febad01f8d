/*
 * Holds final references to 44 RoundIconButton views and two Spinner views of the push data test
 * layout, each set once by the constructor. The binding declares no variables, setters or binding
 * logic, so it only carries views. Any behavior has to be attached by whoever holds the instance.
 * Every inflate and bind factory ends in one call that names the same layout id, whether it
 * inflates that layout or wraps a view already made from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundIconButton;

public abstract class PushDataTestBinding extends ViewDataBinding {
  /**
   * The button fields are in alphabetical order and all share the type RoundIconButton.
   */
  @NonNull
  public final RoundIconButton btnAccount;

  @NonNull
  public final RoundIconButton btnAddCoupon;

  @NonNull
  public final RoundIconButton btnAddress;

  @NonNull
  public final RoundIconButton btnAlert;

  @NonNull
  public final RoundIconButton btnCardList;

  @NonNull
  public final RoundIconButton btnChangeSchedule;

  @NonNull
  public final RoundIconButton btnDisplay;

  @NonNull
  public final RoundIconButton btnEventList;

  @NonNull
  public final RoundIconButton btnGiftMain;

  @NonNull
  public final RoundIconButton btnGiftOption;

  @NonNull
  public final RoundIconButton btnGiftReceiveDetail;

  @NonNull
  public final RoundIconButton btnGiftSentDetail;

  @NonNull
  public final RoundIconButton btnGiftSentList;

  @NonNull
  public final RoundIconButton btnKitchenReservation;

  @NonNull
  public final RoundIconButton btnMileageHistory;

  @NonNull
  public final RoundIconButton btnMileageSetting;

  @NonNull
  public final RoundIconButton btnMyCoupon;

  @NonNull
  public final RoundIconButton btnMyPage;

  @NonNull
  public final RoundIconButton btnMyReview;

  @NonNull
  public final RoundIconButton btnNone;

  @NonNull
  public final RoundIconButton btnOfficeCardList;

  @NonNull
  public final RoundIconButton btnOfficeReservation;

  @NonNull
  public final RoundIconButton btnOneRoomReservation;

  @NonNull
  public final RoundIconButton btnOpenSettingNoti;

  @NonNull
  public final RoundIconButton btnOrder;

  @NonNull
  public final RoundIconButton btnPartialReservation;

  @NonNull
  public final RoundIconButton btnPhone;

  @NonNull
  public final RoundIconButton btnPlusFriend;

  @NonNull
  public final RoundIconButton btnPoint;

  @NonNull
  public final RoundIconButton btnPointAdd;

  @NonNull
  public final RoundIconButton btnPriceReservation;

  @NonNull
  public final RoundIconButton btnRecommendFriend;

  @NonNull
  public final RoundIconButton btnRefreshCall;

  @NonNull
  public final RoundIconButton btnRefreshHome;

  @NonNull
  public final RoundIconButton btnRefreshNotificationCenterStatus;

  @NonNull
  public final RoundIconButton btnRegister;

  @NonNull
  public final RoundIconButton btnReloadStoreTab;

  @NonNull
  public final RoundIconButton btnReservationCategory;

  @NonNull
  public final RoundIconButton btnReview;

  @NonNull
  public final RoundIconButton btnSchedule;

  @NonNull
  public final RoundIconButton btnServiceList;

  @NonNull
  public final RoundIconButton btnStandardReservation;

  @NonNull
  public final RoundIconButton btnStore;

  @NonNull
  public final RoundIconButton btnWeb;

  /**
   * The two spinners are the only views here that are not RoundIconButton.
   */
  @NonNull
  public final Spinner preActionSpinner;

  @NonNull
  public final Spinner transitionSpinner;

  /**
   * The parameter order matches the field order. Because 44 consecutive parameters share one type,
   * a caller that shifts one argument still compiles, yet wires every later button to the wrong
   * field.
   */
  protected PushDataTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconButton btnAccount, RoundIconButton btnAddCoupon, RoundIconButton btnAddress,
      RoundIconButton btnAlert, RoundIconButton btnCardList, RoundIconButton btnChangeSchedule,
      RoundIconButton btnDisplay, RoundIconButton btnEventList, RoundIconButton btnGiftMain,
      RoundIconButton btnGiftOption, RoundIconButton btnGiftReceiveDetail,
      RoundIconButton btnGiftSentDetail, RoundIconButton btnGiftSentList,
      RoundIconButton btnKitchenReservation, RoundIconButton btnMileageHistory,
      RoundIconButton btnMileageSetting, RoundIconButton btnMyCoupon, RoundIconButton btnMyPage,
      RoundIconButton btnMyReview, RoundIconButton btnNone, RoundIconButton btnOfficeCardList,
      RoundIconButton btnOfficeReservation, RoundIconButton btnOneRoomReservation,
      RoundIconButton btnOpenSettingNoti, RoundIconButton btnOrder, RoundIconButton btnPartialReservation,
      RoundIconButton btnPhone, RoundIconButton btnPlusFriend, RoundIconButton btnPoint,
      RoundIconButton btnPointAdd, RoundIconButton btnPriceReservation, RoundIconButton btnRecommendFriend,
      RoundIconButton btnRefreshCall, RoundIconButton btnRefreshHome,
      RoundIconButton btnRefreshNotificationCenterStatus, RoundIconButton btnRegister,
      RoundIconButton btnReloadStoreTab, RoundIconButton btnReservationCategory,
      RoundIconButton btnReview, RoundIconButton btnSchedule, RoundIconButton btnServiceList,
      RoundIconButton btnStandardReservation, RoundIconButton btnStore, RoundIconButton btnWeb,
      Spinner preActionSpinner, Spinner transitionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored under the field of the same name; no view is checked or replaced.
    this.btnAccount = btnAccount;
    this.btnAddCoupon = btnAddCoupon;
    this.btnAddress = btnAddress;
    this.btnAlert = btnAlert;
    this.btnCardList = btnCardList;
    this.btnChangeSchedule = btnChangeSchedule;
    this.btnDisplay = btnDisplay;
    this.btnEventList = btnEventList;
    this.btnGiftMain = btnGiftMain;
    this.btnGiftOption = btnGiftOption;
    this.btnGiftReceiveDetail = btnGiftReceiveDetail;
    this.btnGiftSentDetail = btnGiftSentDetail;
    this.btnGiftSentList = btnGiftSentList;
    this.btnKitchenReservation = btnKitchenReservation;
    this.btnMileageHistory = btnMileageHistory;
    this.btnMileageSetting = btnMileageSetting;
    this.btnMyCoupon = btnMyCoupon;
    this.btnMyPage = btnMyPage;
    this.btnMyReview = btnMyReview;
    this.btnNone = btnNone;
    this.btnOfficeCardList = btnOfficeCardList;
    this.btnOfficeReservation = btnOfficeReservation;
    this.btnOneRoomReservation = btnOneRoomReservation;
    this.btnOpenSettingNoti = btnOpenSettingNoti;
    this.btnOrder = btnOrder;
    this.btnPartialReservation = btnPartialReservation;
    this.btnPhone = btnPhone;
    this.btnPlusFriend = btnPlusFriend;
    this.btnPoint = btnPoint;
    this.btnPointAdd = btnPointAdd;
    this.btnPriceReservation = btnPriceReservation;
    this.btnRecommendFriend = btnRecommendFriend;
    this.btnRefreshCall = btnRefreshCall;
    this.btnRefreshHome = btnRefreshHome;
    this.btnRefreshNotificationCenterStatus = btnRefreshNotificationCenterStatus;
    this.btnRegister = btnRegister;
    this.btnReloadStoreTab = btnReloadStoreTab;
    this.btnReservationCategory = btnReservationCategory;
    this.btnReview = btnReview;
    this.btnSchedule = btnSchedule;
    this.btnServiceList = btnServiceList;
    this.btnStandardReservation = btnStandardReservation;
    this.btnStore = btnStore;
    this.btnWeb = btnWeb;
    this.preActionSpinner = preActionSpinner;
    this.transitionSpinner = transitionSpinner;
  }

  /**
   * root lets the layout's root attributes resolve against the parent; attachToRoot decides
   * whether the inflated view is also added to it.
   */
  @NonNull
  public static PushDataTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This overload is the one place that passes the component through; the non-deprecated overloads
   * reach it with null.
   */
  @NonNull
  @Deprecated
  public static PushDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument variant below, so changing the layout
    // id means updating both calls.
    return ViewDataBinding.<PushDataTestBinding>inflateInternal(inflater, LayoutIds.activity_push_data_test, root, attachToRoot, component);
  }

  /**
   * For callers with no parent, the view is returned detached.
   */
  @NonNull
  public static PushDataTestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PushDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<PushDataTestBinding>inflateInternal(inflater, LayoutIds.activity_push_data_test, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PushDataTestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component forwards to the two-argument bind, which does the lookup.
    return bind(view, null);
  }

  @Deprecated
  public static PushDataTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the push data test layout; the lookup uses the same
    // layout id as inflate.
    return (PushDataTestBinding)bind(component, view, LayoutIds.activity_push_data_test);
  }
}
