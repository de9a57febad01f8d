/*
 * Wraps an inflated view in the generated ViewDataBinding class that belongs to its layout, and
 * answers the reverse and helper lookups the data binding library asks of a mapper. A static
 * SparseIntArray turns each layout resource id into a dense internal number from 1 to 229.
 * getDataBinder splits that number into blocks of fifty and passes it to one of five
 * createBindingGroup methods, where each case checks the root view's tag before building the
 * binding. A second getDataBinder overload builds the bindings whose constructors take a View
 * array, getLayoutId goes from tag string back to resource id through LayoutTagMap, and
 * convertBrIdToString reads variable names from BrNameMap. All tables are filled in static
 * initializers and only read afterwards, so adding a layout means editing bindingIdByLayoutId, the
 * matching group switch and LayoutTagMap together.
 */
package kr.co.prinovo.user;

import app.databinding.ActivityAccountBindingImpl;
import app.databinding.AddressBasicInfoBindingImpl;
import app.databinding.AddressDetailBindingImpl;
import app.databinding.ActivityAddressListBindingImpl;
import app.databinding.AddressSearchBindingImpl;
import app.databinding.CardRecognitionBindingImpl;
import app.databinding.ChangeScheduleMainBindingImpl;
import app.databinding.ActivityDalroTorBindingImpl;
import app.databinding.ComposeOfficeAddressDetailBindingImpl;
import app.databinding.ActivityCreditCardInputBindingImpl;
import app.databinding.CalendarDateSelectionBindingImpl;
import app.databinding.EntranceSettingBindingImpl;
import app.databinding.ActivityExitSettingBindingImpl;
import app.databinding.GiftMainBindingImpl;
import app.databinding.HousePartialReservationMainBindingImpl;
import app.databinding.HouseScheduleCancelBindingImpl;
import app.databinding.ActivityHouseScheduleCardDetailBindingImpl;
import app.databinding.ActivityInputPetInfoBindingImpl;
import app.databinding.LottieTestBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.RaldeNixBindingImpl;
import app.databinding.ActivityManagerChangeBindingImpl;
import app.databinding.ManagerToPickBindingImpl;
import app.databinding.NotificationCenterBindingImpl;
import app.databinding.OfficeAddressBasicInfoBindingImpl;
import app.databinding.OfficeReservationBindingImpl;
import app.databinding.OfficeScheduleCancelBindingImpl;
import app.databinding.OfficeScheduleDetailBindingImpl;
import app.databinding.OneRoomFlowEditBindingImpl;
import app.databinding.OptionDetailBindingImpl;
import app.databinding.PayHistoryDetailBindingImpl;
import app.databinding.PaymentHistoryBindingImpl;
import app.databinding.PointBindingImpl;
import app.databinding.PointApplyBindingImpl;
import app.databinding.ActivityPointUsedHistoryBindingImpl;
import app.databinding.PublicEntranceBindingImpl;
import app.databinding.PushDataTestBindingImpl;
import app.databinding.ReservationMainBindingImpl;
import app.databinding.ReviewActivityBindingImpl;
import app.databinding.ReviewMainBindingImpl;
import app.databinding.ServicePolicyBindingImpl;
import app.databinding.ActivityStoreBindingImpl;
import app.databinding.StorePayDetailAddressBindingImpl;
import app.databinding.TabPaymentListBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.BottomDialogAddressCancelBindingImpl;
import app.databinding.DialogAgreementBottomBindingImpl;
import app.databinding.DialogBaseBindingImpl;
import app.databinding.DialogCommonBottomBindingImpl;
import app.databinding.ConfirmChangeScheduleBindingImpl;
import app.databinding.CouponListDialogBindingImpl;
import app.databinding.DialogDisableNoticeBindingImpl;
import app.databinding.EditableAlertBoxBindingImpl;
import app.databinding.GiftCardMessageBindingImpl;
import app.databinding.GiftRecentListBindingImpl;
import app.databinding.HomeBottomDialogBindingImpl;
import app.databinding.ChangeSuccessDialogBindingImpl;
import app.databinding.DialogManagerOptionBindingImpl;
import app.databinding.NotAvailableChangingDialogBindingImpl;
import app.databinding.DialogOfficeServiceTimeChangeBindingImpl;
import app.databinding.PetPrecautionDialogBindingImpl;
import app.databinding.DialogPetPrecautionViewpagerBindingImpl;
import app.databinding.RecommendFriendDialogBindingImpl;
import app.databinding.ReservationStoreDetailDialogBindingImpl;
import app.databinding.ReservationSummaryDialogBindingImpl;
import app.databinding.DialogScheduleChangeBindingImpl;
import app.databinding.ServiceTimeDialogBindingImpl;
import app.databinding.DialogStoreMyPageNoticeBindingImpl;
import app.databinding.StoreReviewAddCompleteBindingImpl;
import app.databinding.StoreReviewDescriptionBindingImpl;
import app.databinding.ReviewDetailSettingBindingImpl;
import app.databinding.DialogStoreReviewSortBindingImpl;
import app.databinding.DialogTimeExplainBindingImpl;
import app.databinding.DialogUnregisterBindingImpl;
import app.databinding.FragmentChangeDateSelectionBindingImpl;
import app.databinding.ChangeDaysOfWeekBindingImpl;
import app.databinding.CommercePaymentAddressBindingImpl;
import app.databinding.FragmentGiftCardBindingImpl;
import app.databinding.FragmentGiftMainBindingImpl;
import app.databinding.HomeAddressBindingImpl;
import app.databinding.MakeRaldeNixBindingImpl;
import app.databinding.OfficeAddressBindingImpl;
import app.databinding.FragmentOfficeReservationPaymentBindingImpl;
import app.databinding.OfficeServiceIntroductionBindingImpl;
import app.databinding.OneRoomFlowContainerBindingImpl;
import app.databinding.PartialDateSelectionBindingImpl;
import app.databinding.PermissionGuideDialogBindingImpl;
import app.databinding.RegularChangeDateBindingImpl;
import app.databinding.RegularOptionFragmentBindingImpl;
import app.databinding.StoreDetailFragmentBindingImpl;
import app.databinding.StorePayBindingImpl;
import app.databinding.FragmentStorePayCompleteBindingImpl;
import app.databinding.FragmentStoreReviewAddBindingImpl;
import app.databinding.FragmentStoreReviewDetailBindingImpl;
import app.databinding.StoreReviewHistoryBindingImpl;
import app.databinding.StoreReviewHistoryTabBindingImpl;
import app.databinding.ReviewListBindingImpl;
import app.databinding.FragmentStoreReviewReportBindingImpl;
import app.databinding.FragmentStoreWebBindingImpl;
import app.databinding.ItemBankListBindingImpl;
import app.databinding.ItemChangeListBindingImpl;
import app.databinding.CircleGridItemBindingImpl;
import app.databinding.CompletedReviewItemBindingImpl;
import app.databinding.ItemFreeServiceOptionBindingImpl;
import app.databinding.GiftAvailableItemBindingImpl;
import app.databinding.GiftRecentItemBindingImpl;
import app.databinding.QuickButtonMenuBindingImpl;
import app.databinding.ItemManagerToPickBindingImpl;
import app.databinding.NotificationBottomBindingImpl;
import app.databinding.NotificationHistoryItemBindingImpl;
import app.databinding.OfficePaymentHistoryItemBindingImpl;
import app.databinding.OfficePurchaseDetailItemBindingImpl;
import app.databinding.ItemOfficeScheduleBindingImpl;
import app.databinding.OrderDetailPackageBindingImpl;
import app.databinding.PayHistoryItemBindingImpl;
import app.databinding.PaymentItemBindingImpl;
import app.databinding.ItemPaymentDialogBindingImpl;
import app.databinding.ReservationOptionBindingImpl;
import app.databinding.StoreDetailImageBindingImpl;
import app.databinding.LottieViewBindingImpl;
import app.databinding.StoreDetailWebBindingImpl;
import app.databinding.ReviewHistoryBannerBindingImpl;
import app.databinding.ItemReviewHistoryEmptyBindingImpl;
import app.databinding.ReviewReportItemBindingImpl;
import app.databinding.ServiceAreaItemBindingImpl;
import app.databinding.ItemServiceChoiceBindingImpl;
import app.databinding.ItemStoreDetailBottomSectionBindingImpl;
import app.databinding.ItemStoreDetailImageBindingImpl;
import app.databinding.StoreDetailLottieBindingImpl;
import app.databinding.ItemStoreDetailDetailWebBindingImpl;
import app.databinding.StoreDetailFooterBindingImpl;
import app.databinding.ItemStoreDetailTabHeaderBindingImpl;
import app.databinding.ItemStoreDetailViewpagerBindingImpl;
import app.databinding.ItemStoreReviewBindingImpl;
import app.databinding.StoreReviewAddImageBindingImpl;
import app.databinding.StoreReviewEmptyBindingImpl;
import app.databinding.StoreReviewHeaderBindingImpl;
import app.databinding.ItemStoreReviewImageBindingImpl;
import app.databinding.ItemStoreReviewSummaryBindingImpl;
import app.databinding.UnorderContentBindingImpl;
import app.databinding.AddStoreReviewBindingImpl;
import app.databinding.DisplayInfoBindingImpl;
import app.databinding.OptionContentBindingImpl;
import app.databinding.PartialServiceDetailAppbarBindingImpl;
import app.databinding.ServiceDetailBottomButtonBindingImpl;
import app.databinding.LayoutPartialServiceDetailContentBindingImpl;
import app.databinding.ReviewLikeCountButtonBindingImpl;
import app.databinding.StorePayCardBindingImpl;
import app.databinding.StorePayMileageBindingImpl;
import app.databinding.LayoutStorePayPriceInformationBindingImpl;
import app.databinding.StoreReceiverInfoBindingImpl;
import app.databinding.MemoViewBindingImpl;
import app.databinding.AddressInfoBindingImpl;
import app.databinding.AddressItemBindingImpl;
import app.databinding.AddressListItemBindingImpl;
import app.databinding.PhoneAddressBindingImpl;
import app.databinding.AddressSquareBindingImpl;
import app.databinding.BadgeItemBindingImpl;
import app.databinding.BannerImageBindingImpl;
import app.databinding.BottomDialogBindingImpl;
import app.databinding.BottomLineInputFieldBindingImpl;
import app.databinding.ViewCallTypeBindingImpl;
import app.databinding.ViewCardMenuDialogBindingImpl;
import app.databinding.CardRecognizeResultBindingImpl;
import app.databinding.CashReceiptBindingImpl;
import app.databinding.CheckTypeABindingImpl;
import app.databinding.DalroTorViewBindingImpl;
import app.databinding.ViewCommerceAddressEmptyHeaderBindingImpl;
import app.databinding.ViewCommerceAddressSelectedHeaderBindingImpl;
import app.databinding.DateSelectionViewBindingImpl;
import app.databinding.EntranceAlertBindingImpl;
import app.databinding.ExpandableOfficeRepresentativeInfoBindingImpl;
import app.databinding.FriendCodeInputDialogBindingImpl;
import app.databinding.GarbageInfoBindingImpl;
import app.databinding.GiftCardBindingImpl;
import app.databinding.PickedAddressHeaderBindingImpl;
import app.databinding.ViewHeaderStoreAddressBindingImpl;
import app.databinding.ViewHomeInfoBindingImpl;
import app.databinding.IconTextFieldBindingImpl;
import app.databinding.ViewInputFieldBindingImpl;
import app.databinding.AgreementItemBindingImpl;
import app.databinding.ManagerChoiceBindingImpl;
import app.databinding.ViewManagerProfileItemBindingImpl;
import app.databinding.MsgToUserBindingImpl;
import app.databinding.OfficeAddressInfoBindingImpl;
import app.databinding.OfficeAddressInfoInputBindingImpl;
import app.databinding.ViewOfficeEntranceDetailInfoBindingImpl;
import app.databinding.ViewObnoRelBindingImpl;
import app.databinding.OfficeGarbageRequestBindingImpl;
import app.databinding.OfficeManagerInfoBindingImpl;
import app.databinding.OfficePurchaseInfoBinding;
import app.databinding.OfficePurchaseInfoBindingImpl;
import app.databinding.OfficePwdExitBindingImpl;
import app.databinding.ViewOrderTitleAndValueBindingImpl;
import app.databinding.ServicePartialBindingImpl;
import app.databinding.ViewPayHistoryItemBindingImpl;
import app.databinding.ViewPointDescBindingImpl;
import app.databinding.ViewProductGridItemBindingImpl;
import app.databinding.RegisterDialogBindingImpl;
import app.databinding.RegularIntervalDialogBindingImpl;
import app.databinding.ViewReviewFromManagerBindingImpl;
import app.databinding.ScheduleDetailHeaderBindingImpl;
import app.databinding.ScheduleModifierDialogBindingImpl;
import app.databinding.ScheduleStepBindingImpl;
import app.databinding.SearchAddressBindingImpl;
import app.databinding.SelectChangeDialogBindingImpl;
import app.databinding.RegularTypeDialogBindingImpl;
import app.databinding.ServiceMovementDialogBindingImpl;
import app.databinding.ServiceOptionsBindingImpl;
import app.databinding.SmartMatchingBindingImpl;
import app.databinding.StoreAddressHeaderBindingImpl;
import app.databinding.StoreDetailRecommendBindingImpl;
import app.databinding.StoreDetailWebViewBindingImpl;
import app.databinding.ViewToolsItemBindingImpl;
import app.databinding.ViewTrailingManagerBindingImpl;
import app.databinding.ViewUsedHistoryBindingImpl;
import app.databinding.UserSettingBindingImpl;
import app.databinding.WeekItemBindingImpl;
import app.databinding.ViewWeekRadioBindingImpl;
import app.databinding.CheckButtonsBindingImpl;
import app.databinding.CreditCardInputBindingImpl;
import app.databinding.VerticalCalendarBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.FragmentAccountRegisterBindingImpl;
import app.databinding.ArsAuthenticationBindingImpl;
import app.databinding.FragmentArsRequestBindingImpl;
import app.databinding.FragmentAuthenticationBindingImpl;
import app.databinding.BankAccountInputBindingImpl;
import app.databinding.FragmentBankSelectionBindingImpl;
import app.databinding.FragmentUserInfoInputBindingImpl;
import app.databinding.LandaVoMainBindingImpl;

import app.res2.LayoutIds;

/**
 * ViewDataBinding 인스턴스를 생성하는 DataBinderMapper 구현입니다. This class pairs layout
 * resource files with corresponding integer identifiers and BindingImpl classes for the given layout
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is a layout resource id and value is the internal number the switches below use. A layout
   * missing from this table reads back as 0 from SparseIntArray.get, and getDataBinder answers
   * that with null. getDataBinder picks the group method from the value alone, so each value must
   * appear as a case in the group method whose block of fifty contains it; otherwise the lookup
   * falls out of that method's switch and returns null.
   */
  private static final SparseIntArray bindingIdByLayoutId;
  static {
  // The capacity of 221 is only a sizing hint. SparseIntArray enlarges its storage as needed, so
  // the 229 puts below are all kept and lookups behave the same whether or not it grows.
  bindingIdByLayoutId = new SparseIntArray(221);
  // Numbers follow the order of the puts, starting at 1. The value 0 is never stored, because 0 is
  // what get returns for a missing key and getDataBinder relies on that to tell known layouts from
  // unknown ones. Each number ties together this put, one case label in a createBindingGroup
  // method, and for eleven layouts a case in the View-array getDataBinder as well.
  bindingIdByLayoutId.put(LayoutIds.activity_account, 1);
  bindingIdByLayoutId.put(LayoutIds.activity_address_basic_info, 2);
  bindingIdByLayoutId.put(LayoutIds.activity_address_detail, 3);
  bindingIdByLayoutId.put(LayoutIds.activity_address_list, 4);
  bindingIdByLayoutId.put(LayoutIds.activity_address_search, 5);
  bindingIdByLayoutId.put(LayoutIds.activity_card_recognition, 6);
  bindingIdByLayoutId.put(LayoutIds.activity_change_schedule_main, 7);
  // Entries 8 and 167 share a name stem but are distinct resource ids with their own numbers. Each
  // case compares against its own tag literal, so if activity_cleaning_tool were given 167 here,
  // createBindingGroup3 would compare "layout/view_cleaning_tool_0" with the activity's tag, fail,
  // and throw IllegalArgumentException instead of building the wrong class.
  bindingIdByLayoutId.put(LayoutIds.activity_cleaning_tool, 8);
  bindingIdByLayoutId.put(LayoutIds.activity_compose_office_address_detail, 9);
  bindingIdByLayoutId.put(LayoutIds.activity_credit_card_input, 10);
  bindingIdByLayoutId.put(LayoutIds.activity_date_selection_calendar, 11);
  bindingIdByLayoutId.put(LayoutIds.activity_entrance_setting, 12);
  bindingIdByLayoutId.put(LayoutIds.activity_exit_setting, 13);
  bindingIdByLayoutId.put(LayoutIds.activity_gift_main, 14);
  bindingIdByLayoutId.put(LayoutIds.activity_house_partial_reservation_main, 15);
  bindingIdByLayoutId.put(LayoutIds.activity_house_schedule_cancel, 16);
  bindingIdByLayoutId.put(LayoutIds.activity_house_schedule_card_detail, 17);
  bindingIdByLayoutId.put(LayoutIds.activity_input_pet_info, 18);
  bindingIdByLayoutId.put(LayoutIds.activity_lottie_test, 19);
  bindingIdByLayoutId.put(LayoutIds.activity_main, 20);
  // activity_make_office_account (21) and fragment_make_office_account (81) are separate layouts
  // with separate numbers; case 21 builds RaldeNixBindingImpl and case 81 builds
  // MakeRaldeNixBindingImpl, so the two numbers cannot be exchanged without also exchanging the
  // tag literals and classes.
  bindingIdByLayoutId.put(LayoutIds.activity_make_office_account, 21);
  bindingIdByLayoutId.put(LayoutIds.activity_manager_change, 22);
  bindingIdByLayoutId.put(LayoutIds.activity_manager_to_pick, 23);
  bindingIdByLayoutId.put(LayoutIds.activity_notification_center, 24);
  bindingIdByLayoutId.put(LayoutIds.activity_office_address_basic_info, 25);
  bindingIdByLayoutId.put(LayoutIds.activity_office_reservation, 26);
  bindingIdByLayoutId.put(LayoutIds.activity_office_schedule_cancel, 27);
  bindingIdByLayoutId.put(LayoutIds.activity_office_schedule_detail, 28);
  bindingIdByLayoutId.put(LayoutIds.activity_one_room_flow_edit, 29);
  bindingIdByLayoutId.put(LayoutIds.activity_option_detail, 30);
  bindingIdByLayoutId.put(LayoutIds.activity_pay_history_detail, 31);
  bindingIdByLayoutId.put(LayoutIds.activity_payment_history, 32);
  bindingIdByLayoutId.put(LayoutIds.activity_point, 33);
  bindingIdByLayoutId.put(LayoutIds.activity_point_apply, 34);
  bindingIdByLayoutId.put(LayoutIds.activity_point_used_history, 35);
  bindingIdByLayoutId.put(LayoutIds.activity_public_entrance, 36);
  bindingIdByLayoutId.put(LayoutIds.activity_push_data_test, 37);
  bindingIdByLayoutId.put(LayoutIds.activity_reservation_main, 38);
  bindingIdByLayoutId.put(LayoutIds.activity_review, 39);
  bindingIdByLayoutId.put(LayoutIds.activity_review_main, 40);
  bindingIdByLayoutId.put(LayoutIds.activity_service_policy, 41);
  bindingIdByLayoutId.put(LayoutIds.activity_store, 42);
  bindingIdByLayoutId.put(LayoutIds.activity_store_pay_detail_address, 43);
  bindingIdByLayoutId.put(LayoutIds.activity_tab_payment_list, 44);
  bindingIdByLayoutId.put(LayoutIds.activity_webview, 45);
  // Entry 46 sits in the first block: (46 - 1) / 50 = 0, so getDataBinder sends it to
  // createBindingGroup0 together with all the activity entries above.
  bindingIdByLayoutId.put(LayoutIds.bottom_dialog_address_cancel, 46);
  bindingIdByLayoutId.put(LayoutIds.dialog_agreement_bottom, 47);
  bindingIdByLayoutId.put(LayoutIds.dialog_base, 48);
  bindingIdByLayoutId.put(LayoutIds.dialog_common_bottom, 49);
  // Entry 50 is the last number of the first block: (50 - 1) / 50 = 0 keeps it in
  // createBindingGroup0, while 51 on the next line gives (51 - 1) / 50 = 1 and moves to
  // createBindingGroup1. The group boundary therefore falls between these two puts, and the cases
  // are split the same way.
  bindingIdByLayoutId.put(LayoutIds.dialog_confirm_change_schedule, 50);
  // From 51 on, lookups go to createBindingGroup1; a layout inserted here with a number already
  // taken would replace that earlier entry's key only if the keys matched, since
  // SparseIntArray.put overwrites the value for an existing key and leaves other keys alone.
  bindingIdByLayoutId.put(LayoutIds.dialog_coupon_list, 51);
  bindingIdByLayoutId.put(LayoutIds.dialog_disable_notice, 52);
  bindingIdByLayoutId.put(LayoutIds.dialog_editable_alertbox, 53);
  bindingIdByLayoutId.put(LayoutIds.dialog_gift_card_message, 54);
  bindingIdByLayoutId.put(LayoutIds.dialog_gift_recent_list, 55);
  bindingIdByLayoutId.put(LayoutIds.dialog_home_bottom, 56);
  bindingIdByLayoutId.put(LayoutIds.dialog_manager_change_success, 57);
  bindingIdByLayoutId.put(LayoutIds.dialog_manager_option, 58);
  bindingIdByLayoutId.put(LayoutIds.dialog_not_available_changing, 59);
  bindingIdByLayoutId.put(LayoutIds.dialog_office_service_time_change, 60);
  bindingIdByLayoutId.put(LayoutIds.dialog_pet_precaution, 61);
  bindingIdByLayoutId.put(LayoutIds.dialog_pet_precaution_viewpager, 62);
  bindingIdByLayoutId.put(LayoutIds.dialog_recommend_friend, 63);
  bindingIdByLayoutId.put(LayoutIds.dialog_reservation_store_detail, 64);
  bindingIdByLayoutId.put(LayoutIds.dialog_reservation_summary, 65);
  bindingIdByLayoutId.put(LayoutIds.dialog_schedule_change, 66);
  bindingIdByLayoutId.put(LayoutIds.dialog_service_time_change, 67);
  bindingIdByLayoutId.put(LayoutIds.dialog_store_my_page_notice, 68);
  bindingIdByLayoutId.put(LayoutIds.dialog_store_review_add_complete, 69);
  bindingIdByLayoutId.put(LayoutIds.dialog_store_review_description, 70);
  bindingIdByLayoutId.put(LayoutIds.dialog_store_review_detail_setting, 71);
  bindingIdByLayoutId.put(LayoutIds.dialog_store_review_sort_key, 72);
  bindingIdByLayoutId.put(LayoutIds.dialog_time_explain, 73);
  bindingIdByLayoutId.put(LayoutIds.dialog_unregister, 74);
  // The fragment entries run from 75 to 99 and stay inside block 1, because (75 - 1) / 50 and (99
  // - 1) / 50 both give 1.
  bindingIdByLayoutId.put(LayoutIds.fragment_change_date_selection, 75);
  bindingIdByLayoutId.put(LayoutIds.fragment_change_days_of_week, 76);
  bindingIdByLayoutId.put(LayoutIds.fragment_commerce_payment_address, 77);
  bindingIdByLayoutId.put(LayoutIds.fragment_gift_card, 78);
  bindingIdByLayoutId.put(LayoutIds.fragment_gift_main, 79);
  bindingIdByLayoutId.put(LayoutIds.fragment_home_address, 80);
  // The value 81 here and 21 above give different blocks, 1 and 0, so the two make_office_account
  // layouts are handled by different group methods.
  bindingIdByLayoutId.put(LayoutIds.fragment_make_office_account, 81);
  bindingIdByLayoutId.put(LayoutIds.fragment_office_address, 82);
  bindingIdByLayoutId.put(LayoutIds.fragment_office_reservation_payment, 83);
  // The resource name with intruduction is the key; the tag literal in case 84 and the key in
  // LayoutTagMap use the same spelling, and all three must agree for the tag check and getLayoutId
  // to match.
  bindingIdByLayoutId.put(LayoutIds.fragment_office_service_intruduction, 84);
  bindingIdByLayoutId.put(LayoutIds.fragment_one_room_flow_container, 85);
  bindingIdByLayoutId.put(LayoutIds.fragment_partial_date_selection, 86);
  bindingIdByLayoutId.put(LayoutIds.fragment_permission_guide_dialog, 87);
  bindingIdByLayoutId.put(LayoutIds.fragment_regular_change_date_selection, 88);
  bindingIdByLayoutId.put(LayoutIds.fragment_regular_option, 89);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_detail, 90);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_pay, 91);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_pay_complete, 92);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_add, 93);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_detail, 94);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_history, 95);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_history_tab, 96);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_list, 97);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_review_report, 98);
  bindingIdByLayoutId.put(LayoutIds.fragment_store_web, 99);
  // 100 is the last number of block 1: (100 - 1) / 50 = 1, so item_bank_list is built in
  // createBindingGroup1 even though the other item entries that follow are not.
  bindingIdByLayoutId.put(LayoutIds.item_bank_list, 100);
  // 101 starts block 2: (101 - 1) / 50 = 2, so from item_change_list on the cases live in
  // createBindingGroup2.
  bindingIdByLayoutId.put(LayoutIds.item_change_list, 101);
  bindingIdByLayoutId.put(LayoutIds.item_circle_grid, 102);
  bindingIdByLayoutId.put(LayoutIds.item_completed_review, 103);
  bindingIdByLayoutId.put(LayoutIds.item_free_service_option, 104);
  bindingIdByLayoutId.put(LayoutIds.item_gift_available, 105);
  bindingIdByLayoutId.put(LayoutIds.item_gift_recent, 106);
  bindingIdByLayoutId.put(LayoutIds.item_home_quick_button_menu, 107);
  bindingIdByLayoutId.put(LayoutIds.item_manager_to_pick, 108);
  bindingIdByLayoutId.put(LayoutIds.item_notification_bottom, 109);
  bindingIdByLayoutId.put(LayoutIds.item_notification_center_history_thread_message, 110);
  bindingIdByLayoutId.put(LayoutIds.item_office_payment_history, 111);
  bindingIdByLayoutId.put(LayoutIds.item_office_purchase_detail, 112);
  bindingIdByLayoutId.put(LayoutIds.item_office_schedule, 113);
  bindingIdByLayoutId.put(LayoutIds.item_order_detail_package, 114);
  bindingIdByLayoutId.put(LayoutIds.item_pay_history, 115);
  bindingIdByLayoutId.put(LayoutIds.item_payment, 116);
  bindingIdByLayoutId.put(LayoutIds.item_payment_dialog, 117);
  bindingIdByLayoutId.put(LayoutIds.item_reservation_option, 118);
  // The reservation store detail items 119, 120 and 121 and the store detail items 128, 129 and
  // 130 have similar names but six separate numbers, each paired with its own binding class in
  // createBindingGroup2.
  bindingIdByLayoutId.put(LayoutIds.item_reservation_store_detail_image, 119);
  bindingIdByLayoutId.put(LayoutIds.item_reservation_store_detail_lottie, 120);
  bindingIdByLayoutId.put(LayoutIds.item_reservation_store_detail_web, 121);
  bindingIdByLayoutId.put(LayoutIds.item_review_history_banner, 122);
  bindingIdByLayoutId.put(LayoutIds.item_review_history_empty, 123);
  bindingIdByLayoutId.put(LayoutIds.item_review_report, 124);
  bindingIdByLayoutId.put(LayoutIds.item_service_area, 125);
  bindingIdByLayoutId.put(LayoutIds.item_service_choice, 126);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_bottom_section, 127);
  // 128 gives (128 - 1) / 50 = 2, so this entry is handled in createBindingGroup2 by
  // ItemStoreDetailImageBindingImpl, not by StoreDetailImageBindingImpl, which belongs to 119.
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_detail_image, 128);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_detail_lottie, 129);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_detail_web, 130);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_footer, 131);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_tab_header, 132);
  bindingIdByLayoutId.put(LayoutIds.item_store_detail_viewpager, 133);
  bindingIdByLayoutId.put(LayoutIds.item_store_review, 134);
  bindingIdByLayoutId.put(LayoutIds.item_store_review_add_image, 135);
  bindingIdByLayoutId.put(LayoutIds.item_store_review_empty, 136);
  bindingIdByLayoutId.put(LayoutIds.item_store_review_header, 137);
  bindingIdByLayoutId.put(LayoutIds.item_store_review_image, 138);
  bindingIdByLayoutId.put(LayoutIds.item_store_review_summary, 139);
  bindingIdByLayoutId.put(LayoutIds.item_unorder_content, 140);
  bindingIdByLayoutId.put(LayoutIds.layout_add_store_review, 141);
  bindingIdByLayoutId.put(LayoutIds.layout_display_info_in_review, 142);
  bindingIdByLayoutId.put(LayoutIds.layout_option_content, 143);
  bindingIdByLayoutId.put(LayoutIds.layout_partial_service_detail_appbar, 144);
  bindingIdByLayoutId.put(LayoutIds.layout_partial_service_detail_bottom_button, 145);
  bindingIdByLayoutId.put(LayoutIds.layout_partial_service_detail_content, 146);
  bindingIdByLayoutId.put(LayoutIds.layout_review_like_count_button, 147);
  bindingIdByLayoutId.put(LayoutIds.layout_store_pay_card, 148);
  bindingIdByLayoutId.put(LayoutIds.layout_store_pay_mileage, 149);
  // 150 is the last number of block 2: (150 - 1) / 50 = 2.
  bindingIdByLayoutId.put(LayoutIds.layout_store_pay_price_information, 150);
  // 151 opens block 3: (151 - 1) / 50 = 3, so createBindingGroup3 handles
  // layout_store_receiver_info and the view entries through 200.
  bindingIdByLayoutId.put(LayoutIds.layout_store_receiver_info, 151);
  bindingIdByLayoutId.put(LayoutIds.memo_view, 152);
  // 153 is the first layout whose binding is built from a View array. Its number must appear both
  // in createBindingGroup3, which wraps a single root view, and in the second getDataBinder, which
  // passes the caller's array; the same holds for 155, 156, 157, 164, 170, 180, 182, 193, 203 and
  // 212.
  bindingIdByLayoutId.put(LayoutIds.view_address_info, 153);
  bindingIdByLayoutId.put(LayoutIds.view_address_item, 154);
  bindingIdByLayoutId.put(LayoutIds.view_address_list_item, 155);
  bindingIdByLayoutId.put(LayoutIds.view_address_phone, 156);
  bindingIdByLayoutId.put(LayoutIds.view_address_square, 157);
  bindingIdByLayoutId.put(LayoutIds.view_badge_item, 158);
  bindingIdByLayoutId.put(LayoutIds.view_banner_image, 159);
  bindingIdByLayoutId.put(LayoutIds.view_bottom_dialog, 160);
  bindingIdByLayoutId.put(LayoutIds.view_bottom_line_input_field, 161);
  bindingIdByLayoutId.put(LayoutIds.view_call_type, 162);
  bindingIdByLayoutId.put(LayoutIds.view_card_menu_dialog, 163);
  bindingIdByLayoutId.put(LayoutIds.view_card_recognize_result, 164);
  bindingIdByLayoutId.put(LayoutIds.view_cash_receipt, 165);
  bindingIdByLayoutId.put(LayoutIds.view_check_type_a, 166);
  // 167 gives (167 - 1) / 50 = 3, so view_cleaning_tool is built in createBindingGroup3 while
  // activity_cleaning_tool at 8 is built in createBindingGroup0.
  bindingIdByLayoutId.put(LayoutIds.view_cleaning_tool, 167);
  bindingIdByLayoutId.put(LayoutIds.view_commerce_address_empty_header, 168);
  bindingIdByLayoutId.put(LayoutIds.view_commerce_address_selected_header, 169);
  bindingIdByLayoutId.put(LayoutIds.view_date_selection, 170);
  bindingIdByLayoutId.put(LayoutIds.view_entrance_alert, 171);
  bindingIdByLayoutId.put(LayoutIds.view_expandable_office_representative_info, 172);
  bindingIdByLayoutId.put(LayoutIds.view_friend_code_input_dialog, 173);
  bindingIdByLayoutId.put(LayoutIds.view_garbage_info, 174);
  bindingIdByLayoutId.put(LayoutIds.view_gift_card, 175);
  bindingIdByLayoutId.put(LayoutIds.view_header_picked_address, 176);
  bindingIdByLayoutId.put(LayoutIds.view_header_store_address, 177);
  bindingIdByLayoutId.put(LayoutIds.view_home_info, 178);
  bindingIdByLayoutId.put(LayoutIds.view_icon_textfield_db, 179);
  bindingIdByLayoutId.put(LayoutIds.view_input_field, 180);
  bindingIdByLayoutId.put(LayoutIds.view_item_agreement, 181);
  bindingIdByLayoutId.put(LayoutIds.view_manager_choice, 182);
  bindingIdByLayoutId.put(LayoutIds.view_manager_profile_item, 183);
  bindingIdByLayoutId.put(LayoutIds.view_msg_to_user, 184);
  bindingIdByLayoutId.put(LayoutIds.view_office_address_info, 185);
  bindingIdByLayoutId.put(LayoutIds.view_office_address_info_input, 186);
  bindingIdByLayoutId.put(LayoutIds.view_office_entrance_detail_info, 187);
  // view_office_extra_info maps to 188, and case 188 builds ViewObnoRelBindingImpl for it; the tag
  // literal checked there is "layout/view_office_extra_info_0".
  bindingIdByLayoutId.put(LayoutIds.view_office_extra_info, 188);
  bindingIdByLayoutId.put(LayoutIds.view_office_garbage_and_request, 189);
  bindingIdByLayoutId.put(LayoutIds.view_office_manager_info, 190);
  bindingIdByLayoutId.put(LayoutIds.view_office_purchase_info, 191);
  bindingIdByLayoutId.put(LayoutIds.view_office_pwd_exit, 192);
  bindingIdByLayoutId.put(LayoutIds.view_order_title_and_value, 193);
  bindingIdByLayoutId.put(LayoutIds.view_partial_service, 194);
  bindingIdByLayoutId.put(LayoutIds.view_pay_history_item, 195);
  bindingIdByLayoutId.put(LayoutIds.view_point_desc, 196);
  bindingIdByLayoutId.put(LayoutIds.view_product_grid_item, 197);
  bindingIdByLayoutId.put(LayoutIds.view_register_dialog, 198);
  bindingIdByLayoutId.put(LayoutIds.view_regular_interval_dialog, 199);
  // 200 is the last number of block 3: (200 - 1) / 50 = 3.
  bindingIdByLayoutId.put(LayoutIds.view_review_from_manager, 200);
  // 201 starts block 4: (201 - 1) / 50 = 4, and createBindingGroup4 handles everything from here
  // to 229.
  bindingIdByLayoutId.put(LayoutIds.view_schedule_detail_header, 201);
  bindingIdByLayoutId.put(LayoutIds.view_schedule_modifier_dialog, 202);
  bindingIdByLayoutId.put(LayoutIds.view_schedule_step, 203);
  bindingIdByLayoutId.put(LayoutIds.view_search_address, 204);
  bindingIdByLayoutId.put(LayoutIds.view_select_change_dialog, 205);
  bindingIdByLayoutId.put(LayoutIds.view_select_modify_regular_type_dialog, 206);
  bindingIdByLayoutId.put(LayoutIds.view_service_movement_dialog, 207);
  bindingIdByLayoutId.put(LayoutIds.view_service_options, 208);
  bindingIdByLayoutId.put(LayoutIds.view_smart_matching, 209);
  bindingIdByLayoutId.put(LayoutIds.view_store_address_header, 210);
  bindingIdByLayoutId.put(LayoutIds.view_store_detail_recommend, 211);
  bindingIdByLayoutId.put(LayoutIds.view_store_detail_webview, 212);
  bindingIdByLayoutId.put(LayoutIds.view_tools_item, 213);
  bindingIdByLayoutId.put(LayoutIds.view_trailing_manager, 214);
  bindingIdByLayoutId.put(LayoutIds.view_used_history, 215);
  bindingIdByLayoutId.put(LayoutIds.view_user_setting, 216);
  bindingIdByLayoutId.put(LayoutIds.view_week_item, 217);
  bindingIdByLayoutId.put(LayoutIds.view_week_radio, 218);
  // widget_check_type_b (219) and view_check_type_a (166) are separate layouts in different
  // blocks, built by CheckButtonsBindingImpl and CheckTypeABindingImpl respectively.
  bindingIdByLayoutId.put(LayoutIds.widget_check_type_b, 219);
  bindingIdByLayoutId.put(LayoutIds.widget_credit_card_input, 220);
  // 221 is the last entry keyed from LayoutIds; the entries after it use a different source for
  // their keys but share the same number sequence.
  bindingIdByLayoutId.put(LayoutIds.widget_vertical_calendar, 221);
  // The landavo sign-up layouts, numbered after the end so no earlier id moves.
  bindingIdByLayoutId.put(en.R.layout.fragment_account_register, 222);
  // Keys from en.R.layout and from LayoutIds go into the same table and getDataBinder cannot tell
  // them apart. If one of these keys equalled a key stored above, put would overwrite that entry's
  // number and the earlier layout would then be checked against this layout's tag.
  bindingIdByLayoutId.put(en.R.layout.fragment_ars_authentication, 223);
  bindingIdByLayoutId.put(en.R.layout.fragment_ars_request, 224);
  bindingIdByLayoutId.put(en.R.layout.fragment_authentication, 225);
  bindingIdByLayoutId.put(en.R.layout.fragment_bank_account_input, 226);
  bindingIdByLayoutId.put(en.R.layout.fragment_bank_selection, 227);
  bindingIdByLayoutId.put(en.R.layout.fragment_user_info_input, 228);
  // 229 is the highest number: (229 - 1) / 50 = 4, so it still lands in createBindingGroup4. A
  // number of 251 or more would give 5, which the dispatch switch in getDataBinder has no case
  // for, so that layout would silently produce null.
  bindingIdByLayoutId.put(en.R.layout.landa_vo_main, 229);
  }

  /**
   * Builds the binding for numbers 1 to 50. It is reached only from getDataBinder after the tag
   * was checked for null, so tag is non-null here and equals is called on the literal. Each case
   * either returns a new binding built from the single root view or throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 1: {
        // The expected tag is "layout/" plus the layout name plus "_0". A tag with any other
        // folder prefix or suffix, such as one ending in _1, is not equal to the literal and
        // reaches the throw below. LayoutTagMap stores the same literal as a key, so
        // getLayoutId("layout/activity_account_0") gives the resource id that maps to 1 here.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // Throwing instead of returning null separates a view whose tag disagrees with the
        // requested layout from a layout this mapper does not know, for which getDataBinder
        // returns null.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_address_basic_info_0".equals(tag)) {
          // The binding class for each id is fixed by its case. Class names do not follow layout
          // names; here, activity_address_basic_info builds AddressBasicInfoBindingImpl. Look up a layout's
          // binding by its case, not by guessing from the name.
          return new AddressBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_basic_info is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_address_detail_0".equals(tag)) {
          return new AddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_address_search_0".equals(tag)) {
          return new AddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_card_recognition_0".equals(tag)) {
          return new CardRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_recognition is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_change_schedule_main_0".equals(tag)) {
          return new ChangeScheduleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_schedule_main is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_cleaning_tool_0".equals(tag)) {
          // ActivityDalroTorBindingImpl is the class built for activity_cleaning_tool; its
          // constructor must keep the (DataBindingComponent, View) form used here, since this case
          // passes the root view directly rather than wrapping it in an array.
          return new ActivityDalroTorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_tool is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_compose_office_address_detail_0".equals(tag)) {
          return new ComposeOfficeAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compose_office_address_detail is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_credit_card_input_0".equals(tag)) {
          return new ActivityCreditCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_input is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_date_selection_calendar_0".equals(tag)) {
          // activity_date_selection_calendar is built as CalendarDateSelectionBindingImpl, and
          // view_date_selection at 170 is built as DateSelectionViewBindingImpl from a View array,
          // so the two date selection layouts use different constructor forms.
          return new CalendarDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_selection_calendar is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_entrance_setting_0".equals(tag)) {
          return new EntranceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrance_setting is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_exit_setting_0".equals(tag)) {
          return new ActivityExitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exit_setting is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_gift_main_0".equals(tag)) {
          return new GiftMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_main is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_house_partial_reservation_main_0".equals(tag)) {
          return new HousePartialReservationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_partial_reservation_main is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_house_schedule_cancel_0".equals(tag)) {
          return new HouseScheduleCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_schedule_cancel is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_house_schedule_card_detail_0".equals(tag)) {
          return new ActivityHouseScheduleCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_schedule_card_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_input_pet_info_0".equals(tag)) {
          return new ActivityInputPetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pet_info is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_lottie_test_0".equals(tag)) {
          return new LottieTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottie_test is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_make_office_account_0".equals(tag)) {
          // The binding for activity_make_office_account is RaldeNixBindingImpl;
          // fragment_make_office_account at case 81 gets MakeRaldeNixBindingImpl. Both take a
          // single view here.
          return new RaldeNixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_office_account is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_manager_change_0".equals(tag)) {
          return new ActivityManagerChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_change is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_manager_to_pick_0".equals(tag)) {
          return new ManagerToPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_to_pick is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_notification_center_0".equals(tag)) {
          return new NotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_office_address_basic_info_0".equals(tag)) {
          return new OfficeAddressBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_address_basic_info is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_office_reservation_0".equals(tag)) {
          return new OfficeReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_reservation is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_office_schedule_cancel_0".equals(tag)) {
          return new OfficeScheduleCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_schedule_cancel is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_office_schedule_detail_0".equals(tag)) {
          return new OfficeScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_schedule_detail is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_one_room_flow_edit_0".equals(tag)) {
          return new OneRoomFlowEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_room_flow_edit is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_option_detail_0".equals(tag)) {
          return new OptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_pay_history_detail_0".equals(tag)) {
          return new PayHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_history_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new PaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_point_0".equals(tag)) {
          return new PointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_point_apply_0".equals(tag)) {
          return new PointApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_apply is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_point_used_history_0".equals(tag)) {
          return new ActivityPointUsedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_used_history is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_public_entrance_0".equals(tag)) {
          return new PublicEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_entrance is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_push_data_test_0".equals(tag)) {
          return new PushDataTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_data_test is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_reservation_main_0".equals(tag)) {
          return new ReservationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_main is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_review_0".equals(tag)) {
          // activity_review builds ReviewActivityBindingImpl and activity_review_main on case 40
          // builds ReviewMainBindingImpl; the tag literals differ only by the _main part, so each
          // tag matches only its own case.
          return new ReviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_review_main_0".equals(tag)) {
          return new ReviewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_main is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_service_policy_0".equals(tag)) {
          return new ServicePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_policy is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_store_pay_detail_address_0".equals(tag)) {
          return new StorePayDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_pay_detail_address is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_tab_payment_list_0".equals(tag)) {
          return new TabPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_payment_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_webview_0".equals(tag)) {
          // The tag literal uses activity_webview without a separator inside webview, matching the
          // resource name; the class built is WebViewBindingImpl.
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bottom_dialog_address_cancel_0".equals(tag)) {
          return new BottomDialogAddressCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_address_cancel is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_agreement_bottom_0".equals(tag)) {
          return new DialogAgreementBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_bottom is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_base_0".equals(tag)) {
          return new DialogBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_common_bottom_0".equals(tag)) {
          return new DialogCommonBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/dialog_confirm_change_schedule_0".equals(tag)) {
          return new ConfirmChangeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_change_schedule is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 1 to 50 here
    // and each of those has a case, so along that path a call returns a binding or throws.
    return null;
  }

  /**
   * Same scheme as createBindingGroup0 for numbers 51 to 100: getDataBinder routes here when
   * (internalId - 1) / 50 is 1, for example 75 gives 74 / 50 = 1. A case for a number outside 51
   * to 100 placed here would not be reached through getDataBinder.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 51: {
        if ("layout/dialog_coupon_list_0".equals(tag)) {
          return new CouponListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_disable_notice_0".equals(tag)) {
          return new DialogDisableNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disable_notice is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_editable_alertbox_0".equals(tag)) {
          // The tag literal spells alertbox as one word, as the resource name does, and the
          // binding built is EditableAlertBoxBindingImpl.
          return new EditableAlertBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_editable_alertbox is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_gift_card_message_0".equals(tag)) {
          return new GiftCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_card_message is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_gift_recent_list_0".equals(tag)) {
          return new GiftRecentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_recent_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_home_bottom_0".equals(tag)) {
          return new HomeBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_bottom is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_manager_change_success_0".equals(tag)) {
          // dialog_manager_change_success builds ChangeSuccessDialogBindingImpl;
          // activity_manager_change at 22 builds ActivityManagerChangeBindingImpl, so the success
          // dialog and the screen have independent bindings.
          return new ChangeSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manager_change_success is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_manager_option_0".equals(tag)) {
          return new DialogManagerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manager_option is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_not_available_changing_0".equals(tag)) {
          return new NotAvailableChangingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_available_changing is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_office_service_time_change_0".equals(tag)) {
          return new DialogOfficeServiceTimeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_office_service_time_change is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_pet_precaution_0".equals(tag)) {
          return new PetPrecautionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_precaution is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_pet_precaution_viewpager_0".equals(tag)) {
          return new DialogPetPrecautionViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_precaution_viewpager is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_recommend_friend_0".equals(tag)) {
          return new RecommendFriendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_friend is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_reservation_store_detail_0".equals(tag)) {
          return new ReservationStoreDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reservation_store_detail is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_reservation_summary_0".equals(tag)) {
          return new ReservationSummaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reservation_summary is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_schedule_change_0".equals(tag)) {
          return new DialogScheduleChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_change is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_service_time_change_0".equals(tag)) {
          return new ServiceTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_time_change is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_store_my_page_notice_0".equals(tag)) {
          return new DialogStoreMyPageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_my_page_notice is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_store_review_add_complete_0".equals(tag)) {
          return new StoreReviewAddCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_review_add_complete is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_store_review_description_0".equals(tag)) {
          return new StoreReviewDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_review_description is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_store_review_detail_setting_0".equals(tag)) {
          return new ReviewDetailSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_review_detail_setting is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_store_review_sort_key_0".equals(tag)) {
          // The layout name ends in sort_key, and the class built is
          // DialogStoreReviewSortBindingImpl; the tag literal must keep the _sort_key part to
          // match.
          return new DialogStoreReviewSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_review_sort_key is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_time_explain_0".equals(tag)) {
          return new DialogTimeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_explain is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_unregister_0".equals(tag)) {
          return new DialogUnregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unregister is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_change_date_selection_0".equals(tag)) {
          return new FragmentChangeDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_date_selection is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_change_days_of_week_0".equals(tag)) {
          return new ChangeDaysOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_days_of_week is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_commerce_payment_address_0".equals(tag)) {
          return new CommercePaymentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commerce_payment_address is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_gift_card_0".equals(tag)) {
          return new FragmentGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_gift_main_0".equals(tag)) {
          return new FragmentGiftMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_main is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_home_address_0".equals(tag)) {
          return new HomeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_address is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_make_office_account_0".equals(tag)) {
          // 81 lies in block 1, so this case belongs in createBindingGroup1; moving it to another
          // group method without changing its number would make getDataBinder fall out of this
          // switch and return null.
          return new MakeRaldeNixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_office_account is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_office_address_0".equals(tag)) {
          return new OfficeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_address is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_office_reservation_payment_0".equals(tag)) {
          return new FragmentOfficeReservationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_reservation_payment is invalid. Received: " + tag);
      }
      case 84: {
        // The literal uses the same intruduction spelling as the resource name and the
        // LayoutTagMap key; changing the spelling in one of these three places only would make the
        // tag check throw or getLayoutId return 0.
        if ("layout/fragment_office_service_intruduction_0".equals(tag)) {
          return new OfficeServiceIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_service_intruduction is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_one_room_flow_container_0".equals(tag)) {
          return new OneRoomFlowContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_room_flow_container is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_partial_date_selection_0".equals(tag)) {
          return new PartialDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partial_date_selection is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_permission_guide_dialog_0".equals(tag)) {
          return new PermissionGuideDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_guide_dialog is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_regular_change_date_selection_0".equals(tag)) {
          return new RegularChangeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_change_date_selection is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_regular_option_0".equals(tag)) {
          return new RegularOptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_option is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new StoreDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_store_pay_0".equals(tag)) {
          return new StorePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_pay is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_store_pay_complete_0".equals(tag)) {
          return new FragmentStorePayCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_pay_complete is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_store_review_add_0".equals(tag)) {
          return new FragmentStoreReviewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_add is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_store_review_detail_0".equals(tag)) {
          return new FragmentStoreReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_detail is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_store_review_history_0".equals(tag)) {
          return new StoreReviewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_history is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_store_review_history_tab_0".equals(tag)) {
          return new StoreReviewHistoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_history_tab is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_store_review_list_0".equals(tag)) {
          // fragment_store_review_list builds ReviewListBindingImpl with the single root view.
          return new ReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_store_review_report_0".equals(tag)) {
          return new FragmentStoreReviewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review_report is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return new FragmentStoreWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_bank_list_0".equals(tag)) {
          // Last case of block 1: (100 - 1) / 50 = 1 routes item_bank_list here rather than to
          // createBindingGroup2 with the other item layouts.
          return new ItemBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
      }
    }
    // Falls through only for numbers without a case in this switch; getDataBinder's dispatch keeps
    // 51 to 100 from reaching it.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 150, selected by getDataBinder when (internalId - 1) / 50
   * is 2; for example 150 gives 149 / 50 = 2 and 101 gives 100 / 50 = 2. Each case uses the single
   * root view, as in the two groups before it.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        if ("layout/item_change_list_0".equals(tag)) {
          return new ItemChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_circle_grid_0".equals(tag)) {
          return new CircleGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_grid is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_completed_review_0".equals(tag)) {
          return new CompletedReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_completed_review is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_free_service_option_0".equals(tag)) {
          return new ItemFreeServiceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_service_option is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_gift_available_0".equals(tag)) {
          return new GiftAvailableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_available is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_gift_recent_0".equals(tag)) {
          return new GiftRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_recent is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_home_quick_button_menu_0".equals(tag)) {
          // item_home_quick_button_menu builds QuickButtonMenuBindingImpl; the tag literal still
          // carries the full resource name, including the item_home_ part.
          return new QuickButtonMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_button_menu is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_manager_to_pick_0".equals(tag)) {
          return new ItemManagerToPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_to_pick is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_notification_bottom_0".equals(tag)) {
          return new NotificationBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_bottom is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_notification_center_history_thread_message_0".equals(tag)) {
          // The longest tag in this group; the literal must equal the view's tag exactly, so the
          // whole name item_notification_center_history_thread_message has to stay in step with
          // the resource and the LayoutTagMap key.
          return new NotificationHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_center_history_thread_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_office_payment_history_0".equals(tag)) {
          return new OfficePaymentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_payment_history is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_office_purchase_detail_0".equals(tag)) {
          return new OfficePurchaseDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_purchase_detail is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_office_schedule_0".equals(tag)) {
          return new ItemOfficeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_schedule is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_order_detail_package_0".equals(tag)) {
          return new OrderDetailPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_package is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_pay_history_0".equals(tag)) {
          return new PayHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_history is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_payment_0".equals(tag)) {
          return new PaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_payment_dialog_0".equals(tag)) {
          return new ItemPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_dialog is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_reservation_option_0".equals(tag)) {
          return new ReservationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_option is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_reservation_store_detail_image_0".equals(tag)) {
          // 119 builds StoreDetailImageBindingImpl, while 128 further down builds
          // ItemStoreDetailImageBindingImpl for item_store_detail_detail_image; both take a single
          // view.
          return new StoreDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_store_detail_image is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_reservation_store_detail_lottie_0".equals(tag)) {
          // The two lottie items have separate bindings: 120 builds LottieViewBindingImpl and 129
          // builds StoreDetailLottieBindingImpl, each accepted only with its own tag.
          return new LottieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_store_detail_lottie is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_reservation_store_detail_web_0".equals(tag)) {
          // 121 builds StoreDetailWebBindingImpl from a single view, while
          // view_store_detail_webview at 212 builds StoreDetailWebViewBindingImpl from a View
          // array; the two classes differ in constructor form as well as name.
          return new StoreDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_store_detail_web is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_review_history_banner_0".equals(tag)) {
          return new ReviewHistoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_history_banner is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_review_history_empty_0".equals(tag)) {
          return new ItemReviewHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_history_empty is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_review_report_0".equals(tag)) {
          return new ReviewReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_report is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_service_area_0".equals(tag)) {
          return new ServiceAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_area is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_service_choice_0".equals(tag)) {
          return new ItemServiceChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_choice is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_store_detail_bottom_section_0".equals(tag)) {
          return new ItemStoreDetailBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_bottom_section is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_store_detail_detail_image_0".equals(tag)) {
          // Takes the view directly; among the image layouts in this group, 119, 128, 135 and 138
          // all pass the root view without wrapping.
          return new ItemStoreDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_detail_image is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_store_detail_detail_lottie_0".equals(tag)) {
          return new StoreDetailLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_detail_lottie is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_store_detail_detail_web_0".equals(tag)) {
          // item_store_detail_detail_web builds ItemStoreDetailDetailWebBindingImpl; its tag
          // literal keeps the doubled detail_detail from the resource name.
          return new ItemStoreDetailDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_detail_web is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_store_detail_footer_0".equals(tag)) {
          return new StoreDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_footer is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_store_detail_tab_header_0".equals(tag)) {
          return new ItemStoreDetailTabHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_tab_header is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_store_detail_viewpager_0".equals(tag)) {
          return new ItemStoreDetailViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_viewpager is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_store_review_0".equals(tag)) {
          return new ItemStoreReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_store_review_add_image_0".equals(tag)) {
          return new StoreReviewAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review_add_image is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_store_review_empty_0".equals(tag)) {
          return new StoreReviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review_empty is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_store_review_header_0".equals(tag)) {
          return new StoreReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review_header is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_store_review_image_0".equals(tag)) {
          return new ItemStoreReviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review_image is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_store_review_summary_0".equals(tag)) {
          return new ItemStoreReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_review_summary is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_unorder_content_0".equals(tag)) {
          return new UnorderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unorder_content is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/layout_add_store_review_0".equals(tag)) {
          return new AddStoreReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_store_review is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/layout_display_info_in_review_0".equals(tag)) {
          // layout_display_info_in_review builds DisplayInfoBindingImpl; the tag literal includes
          // the _in_review part of the name.
          return new DisplayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_info_in_review is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/layout_option_content_0".equals(tag)) {
          return new OptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_content is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/layout_partial_service_detail_appbar_0".equals(tag)) {
          return new PartialServiceDetailAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partial_service_detail_appbar is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/layout_partial_service_detail_bottom_button_0".equals(tag)) {
          return new ServiceDetailBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partial_service_detail_bottom_button is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/layout_partial_service_detail_content_0".equals(tag)) {
          return new LayoutPartialServiceDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partial_service_detail_content is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/layout_review_like_count_button_0".equals(tag)) {
          return new ReviewLikeCountButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_like_count_button is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/layout_store_pay_card_0".equals(tag)) {
          return new StorePayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_pay_card is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/layout_store_pay_mileage_0".equals(tag)) {
          return new StorePayMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_pay_mileage is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/layout_store_pay_price_information_0".equals(tag)) {
          // Last case of block 2: (150 - 1) / 50 = 2.
          return new LayoutStorePayPriceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_pay_price_information is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder, which sends only 101 to 150 here and each has a case.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 200, chosen when (internalId - 1) / 50 is 3. Unlike the
   * earlier groups, several cases here wrap the single root view in a one-element array, because
   * those binding classes are constructed from a View array.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 151: {
        if ("layout/layout_store_receiver_info_0".equals(tag)) {
          return new StoreReceiverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_receiver_info is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/memo_view_0".equals(tag)) {
          return new MemoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for memo_view is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/view_address_info_0".equals(tag)) {
          // AddressInfoBindingImpl is constructed from a View array, so the single root is wrapped
          // as new View[]{view}; the View-array getDataBinder builds the same class from the
          // caller's whole array. Of the 229 numbers, 153, 155, 156, 157, 164, 170, 180, 182, 193,
          // 203 and 212 are built by wrapping in this way.
          return new AddressInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_address_info is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/view_address_item_0".equals(tag)) {
          // Between two wrapped cases, 154 passes the view directly, because
          // AddressItemBindingImpl is constructed from a single View; whether a case wraps depends
          // on the class, not on its position.
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/view_address_list_item_0".equals(tag)) {
          // Wrapped like 153; the same number must also stay a case in the View-array
          // getDataBinder, or a caller holding several root views for view_address_list_item would
          // get null there.
          return new AddressListItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_address_list_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/view_address_phone_0".equals(tag)) {
          return new PhoneAddressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_address_phone is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/view_address_square_0".equals(tag)) {
          return new AddressSquareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_address_square is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/view_badge_item_0".equals(tag)) {
          return new BadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_badge_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/view_banner_image_0".equals(tag)) {
          return new BannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_image is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/view_bottom_dialog_0".equals(tag)) {
          return new BottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_dialog is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/view_bottom_line_input_field_0".equals(tag)) {
          return new BottomLineInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_line_input_field is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/view_call_type_0".equals(tag)) {
          return new ViewCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_type is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/view_card_menu_dialog_0".equals(tag)) {
          return new ViewCardMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_menu_dialog is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/view_card_recognize_result_0".equals(tag)) {
          // view_card_recognize_result is built from a one-element array here and from the
          // caller's array in the other overload; activity_card_recognition at 6 builds
          // CardRecognitionBindingImpl from a single view.
          return new CardRecognizeResultBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_card_recognize_result is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/view_cash_receipt_0".equals(tag)) {
          return new CashReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cash_receipt is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/view_check_type_a_0".equals(tag)) {
          return new CheckTypeABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_type_a is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/view_cleaning_tool_0".equals(tag)) {
          // DalroTorViewBindingImpl is the class for view_cleaning_tool, the single-view
          // counterpart number of activity_cleaning_tool at 8.
          return new DalroTorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cleaning_tool is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/view_commerce_address_empty_header_0".equals(tag)) {
          return new ViewCommerceAddressEmptyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_commerce_address_empty_header is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/view_commerce_address_selected_header_0".equals(tag)) {
          return new ViewCommerceAddressSelectedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_commerce_address_selected_header is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/view_date_selection_0".equals(tag)) {
          // DateSelectionViewBindingImpl needs a View array, so view_date_selection appears in
          // both getDataBinder paths with the same tag literal.
          return new DateSelectionViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_date_selection is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_entrance_alert_0".equals(tag)) {
          return new EntranceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_entrance_alert is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_expandable_office_representative_info_0".equals(tag)) {
          return new ExpandableOfficeRepresentativeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable_office_representative_info is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_friend_code_input_dialog_0".equals(tag)) {
          return new FriendCodeInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_code_input_dialog is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_garbage_info_0".equals(tag)) {
          return new GarbageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_garbage_info is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_header_picked_address_0".equals(tag)) {
          return new PickedAddressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_picked_address is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_header_store_address_0".equals(tag)) {
          return new ViewHeaderStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_store_address is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_home_info_0".equals(tag)) {
          return new ViewHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_info is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_icon_textfield_db_0".equals(tag)) {
          // The literal keeps the _db suffix of view_icon_textfield_db; the binding built is
          // IconTextFieldBindingImpl from a single view.
          return new IconTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_textfield_db is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_input_field_0".equals(tag)) {
          // view_input_field is wrapped, while view_bottom_line_input_field at 161 passes the view
          // directly, so these two input field layouts use different constructor forms.
          return new ViewInputFieldBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_input_field is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_item_agreement_0".equals(tag)) {
          return new AgreementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_agreement is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_manager_choice_0".equals(tag)) {
          // ManagerChoiceBindingImpl is built from a View array; view_manager_profile_item at 183
          // takes a single view.
          return new ManagerChoiceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_manager_choice is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_manager_profile_item_0".equals(tag)) {
          return new ViewManagerProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manager_profile_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_msg_to_user_0".equals(tag)) {
          return new MsgToUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_to_user is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_office_address_info_0".equals(tag)) {
          return new OfficeAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_address_info is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_office_address_info_input_0".equals(tag)) {
          return new OfficeAddressInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_address_info_input is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_office_entrance_detail_info_0".equals(tag)) {
          return new ViewOfficeEntranceDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_entrance_detail_info is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_office_extra_info_0".equals(tag)) {
          // view_office_extra_info builds ViewObnoRelBindingImpl from a single view.
          return new ViewObnoRelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_extra_info is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_office_garbage_and_request_0".equals(tag)) {
          return new OfficeGarbageRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_garbage_and_request is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_office_manager_info_0".equals(tag)) {
          return new OfficeManagerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_manager_info is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_office_purchase_info_0".equals(tag)) {
          return new OfficePurchaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_purchase_info is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_office_pwd_exit_0".equals(tag)) {
          return new OfficePwdExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_office_pwd_exit is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/view_order_title_and_value_0".equals(tag)) {
          // Wrapped in a one-element array; the other overload builds
          // ViewOrderTitleAndValueBindingImpl with the caller's array under the same tag check.
          return new ViewOrderTitleAndValueBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_order_title_and_value is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/view_partial_service_0".equals(tag)) {
          return new ServicePartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partial_service is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/view_pay_history_item_0".equals(tag)) {
          return new ViewPayHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_history_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/view_point_desc_0".equals(tag)) {
          return new ViewPointDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_point_desc is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_product_grid_item_0".equals(tag)) {
          return new ViewProductGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_grid_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_register_dialog_0".equals(tag)) {
          return new RegisterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_register_dialog is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_regular_interval_dialog_0".equals(tag)) {
          return new RegularIntervalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_regular_interval_dialog is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/view_review_from_manager_0".equals(tag)) {
          return new ViewReviewFromManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_from_manager is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder, which sends only 151 to 200 here and each has a case.
    return null;
  }

  /**
   * Builds bindings for 201 to 229, selected when (internalId - 1) / 50 is 4; the block would also
   * cover 230 to 250, but those numbers are not stored, so no cases exist for them. Cases 222 to
   * 229 are the layouts keyed from en.R.layout.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 201: {
        if ("layout/view_schedule_detail_header_0".equals(tag)) {
          return new ScheduleDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_detail_header is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_schedule_modifier_dialog_0".equals(tag)) {
          return new ScheduleModifierDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_modifier_dialog is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/view_schedule_step_0".equals(tag)) {
          // ScheduleStepBindingImpl is built from a View array; view_schedule_detail_header at 201
          // and view_schedule_modifier_dialog at 202 both take a single view.
          return new ScheduleStepBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_schedule_step is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_search_address_0".equals(tag)) {
          return new SearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_address is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_select_change_dialog_0".equals(tag)) {
          return new SelectChangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_change_dialog is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_select_modify_regular_type_dialog_0".equals(tag)) {
          // view_select_modify_regular_type_dialog builds RegularTypeDialogBindingImpl; the tag
          // literal keeps the full select_modify part of the name.
          return new RegularTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_modify_regular_type_dialog is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/view_service_movement_dialog_0".equals(tag)) {
          return new ServiceMovementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_movement_dialog is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/view_service_options_0".equals(tag)) {
          return new ServiceOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_options is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_smart_matching_0".equals(tag)) {
          return new SmartMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_smart_matching is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/view_store_address_header_0".equals(tag)) {
          return new StoreAddressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_address_header is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_store_detail_recommend_0".equals(tag)) {
          return new StoreDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_detail_recommend is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_store_detail_webview_0".equals(tag)) {
          // The last wrapped case in the single-view path; 212 also appears as the last case of
          // the View-array getDataBinder.
          return new StoreDetailWebViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_detail_webview is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_tools_item_0".equals(tag)) {
          return new ViewToolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tools_item is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/view_trailing_manager_0".equals(tag)) {
          return new ViewTrailingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trailing_manager is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_used_history_0".equals(tag)) {
          return new ViewUsedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_used_history is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_user_setting_0".equals(tag)) {
          return new UserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_setting is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_week_item_0".equals(tag)) {
          return new WeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_week_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_week_radio_0".equals(tag)) {
          return new ViewWeekRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_week_radio is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/widget_check_type_b_0".equals(tag)) {
          // widget_check_type_b builds CheckButtonsBindingImpl, separate from
          // CheckTypeABindingImpl for view_check_type_a at 166.
          return new CheckButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_check_type_b is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/widget_credit_card_input_0".equals(tag)) {
          return new CreditCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_credit_card_input is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/widget_vertical_calendar_0".equals(tag)) {
          return new VerticalCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_vertical_calendar is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_account_register_0".equals(tag)) {
          // The layouts keyed from en.R.layout are checked against tags of the same "layout/" plus
          // name plus "_0" form as the others, so the tag rule is the same on both sides of 221.
          return new FragmentAccountRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_register is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_ars_authentication_0".equals(tag)) {
          return new ArsAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ars_authentication is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_ars_request_0".equals(tag)) {
          return new FragmentArsRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ars_request is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_bank_account_input_0".equals(tag)) {
          return new BankAccountInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_input is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_bank_selection_0".equals(tag)) {
          return new FragmentBankSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_selection is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_user_info_input_0".equals(tag)) {
          return new FragmentUserInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_input is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/landa_vo_main_0".equals(tag)) {
          // Last case: 229 gives (229 - 1) / 50 = 4, within this group; landa_vo_main builds
          // LandaVoMainBindingImpl from a single view.
          return new LandaVoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landa_vo_main is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder, which sends only 201 to 250 here, and 230 to 250 are never
    // stored.
    return null;
  }

  /**
   * Returns a new list on each call with four new mapper instances: the library's base adapters
   * mapper and mappers from the chat, common and media packages. Layouts of those modules are not
   * in this class's tables, so getDataBinder here returns null for their resource ids; the list is
   * how the data binding library can find them elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper comes from the data binding library itself; the other three are
    // mappers in other packages of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.kr.prinovo.chat.DataBinderMapperImpl());
    result.add(new kr.co.prinovo.common.DataBinderMapperImpl());
    result.add(new kr.co.prinovo.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name kept for a binding variable id, for ids 0 to 15. SparseArray.get returns null
   * for any other id, for example 16 or -1, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to BrNameMap runs its static initializer, so the table is built on the
    // first call to this method and later calls only read it.
    String tmpBrName = BrNameMap.brNameById.get(localId);
    return tmpBrName;
  }

  /**
   * Turns a resource id into a binding in three steps: look up the internal number, require a tag
   * on the root view, and hand the number to the group method for its block of fifty. Example:
   * item_store_review maps to 134, the tag is present, (134 - 1) / 50 = 2, so createBindingGroup2
   * builds ItemStoreReviewBindingImpl if the tag equals "layout/item_store_review_0" and throws
   * IllegalArgumentException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and 0 is never stored, so this one value
    // separates known from unknown layouts.
    int internalId = bindingIdByLayoutId.get(layoutId);
    // Each stored value lies between 1 and 229, so this test is the membership check; an unknown
    // layout skips the tag read entirely and ends at the null return.
    if (internalId > 0) {
      // The tag comes from the passed view itself; a null view is not checked and fails here with
      // NullPointerException.
      Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException before any group method runs, so
      // those methods can call equals on their literals without a null check and a null tag never
      // shows up in their IllegalArgumentException messages.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in fifties: 1 to 50 give 0, 51 to 100 give 1, 101 to
      // 150 give 2, 151 to 200 give 3, 201 to 250 give 4. Subtracting 1 first keeps 50 in group 0,
      // since 49 / 50 = 0, instead of moving it to group 1 as 50 / 50 = 1 would.
      switch ((internalId - 1) / 50) {
        case 0: {
          // The original internalId is passed, not the block index, so each group method switches
          // on the same numbers stored in bindingIdByLayoutId.
          return createBindingGroup0(component, view, internalId, tag);
        }
        case 1: {
          return createBindingGroup1(component, view, internalId, tag);
        }
        case 2: {
          return createBindingGroup2(component, view, internalId, tag);
        }
        case 3: {
          return createBindingGroup3(component, view, internalId, tag);
        }
        case 4: {
          // Covers 201 to 229, including the eight en.R.layout entries from 222 on; a stored value
          // of 251 or more would match no case in this switch and reach the null return below.
          return createBindingGroup4(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a number whose block has no case above; the caller
    // gets null in both situations and cannot tell them apart.
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string through LayoutTagMap. A null tag and a tag
   * not in the map both give 0, the same value bindingIdByLayoutId returns for an unknown key.
   * Example: "layout/dialog_base_0" returns LayoutIds.dialog_base, which bindingIdByLayoutId then
   * maps to 48.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without touching LayoutTagMap; because of this early
    // return, the first non-null tag is what triggers LayoutTagMap's static initializer.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact tag string; a tag differing in folder prefix, name or suffix
    // finds no entry.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // The map holds Integer values, so the null from a missing key is turned into 0 before
    // unboxing; returning tmpVal directly would throw NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings that span several root views. A null or empty array returns null before any
   * lookup. Only views[0] has its tag checked, and only eleven numbers are accepted; any other
   * known layout, such as activity_account at 1, passes the null check on its tag and then falls
   * out of the switch to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before reading views[0] avoids ArrayIndexOutOfBoundsException on an empty
    // array; a null first element is not checked and fails at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same zero-means-unknown rule as the single-view overload, but the group
    // methods are not used; the number is switched on directly below.
    int internalId = bindingIdByLayoutId.get(layoutId);
    if (internalId > 0) {
      // Tags on views[1] and later are not compared with anything here; they reach the binding
      // constructor without a check.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These cases must stay in step with the single-view cases that wrap the root as new
      // View[]{view}: for 153 both paths build AddressInfoBindingImpl, one from the caller's array
      // and one from a one-element array. A layout added to one path and not the other gives null
      // or a different constructor form depending on which overload is called.
      switch(internalId) {
        case 153: {
          if ("layout/view_address_info_0".equals(tag)) {
            // The caller's array is passed on as is, so every view in it reaches the binding even
            // though only views[0] was checked.
            return new AddressInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_address_info is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/view_address_list_item_0".equals(tag)) {
            return new AddressListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_address_list_item is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/view_address_phone_0".equals(tag)) {
            return new PhoneAddressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_address_phone is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/view_address_square_0".equals(tag)) {
            return new AddressSquareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_address_square is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/view_card_recognize_result_0".equals(tag)) {
            return new CardRecognizeResultBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_card_recognize_result is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/view_date_selection_0".equals(tag)) {
            return new DateSelectionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_date_selection is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/view_input_field_0".equals(tag)) {
            return new ViewInputFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_input_field is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/view_manager_choice_0".equals(tag)) {
            return new ManagerChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_manager_choice is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/view_order_title_and_value_0".equals(tag)) {
            return new ViewOrderTitleAndValueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_order_title_and_value is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/view_schedule_step_0".equals(tag)) {
            // 203 is the only case from block 4 besides 212 in this switch; block boundaries play
            // no role here because the number is matched directly.
            return new ScheduleStepBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_schedule_step is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/view_store_detail_webview_0".equals(tag)) {
            // Last View-array case; numbers above 212, including 222 to 229, have no case here and
            // get null.
            return new StoreDetailWebViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_detail_webview is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for a known layout outside the eleven cases, so a null here does not by
    // itself mean the layout is unknown.
    return null;
  }

  /**
   * Holds the names of binding variable ids 0 to 15 for convertBrIdToString. As a nested static
   * class its table is built on first access from convertBrIdToString, not when
   * DataBinderMapperImpl loads. Being abstract and private with no subclass in this file, it is
   * never instantiated and only holds the static table.
   */
  private abstract static class BrNameMap {
    /**
     * The capacity of 16 equals the number of puts below, ids 0 through 15.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(16);

    static {
      // Id 0 is paired with "_all"; ids 1 to 15 follow their names in character-code order, so
      // uppercase sorts first and blockVisible at 3 comes before blocked at 4.
      brNameById.put(0, "_all");
      brNameById.put(1, "address");
      brNameById.put(2, "agreementItem");
      brNameById.put(3, "blockVisible");
      brNameById.put(4, "blocked");
      brNameById.put(5, "editable");
      brNameById.put(6, "faq");
      brNameById.put(7, "isChecked");
      brNameById.put(8, "item");
      brNameById.put(9, "message");
      brNameById.put(10, "paymentListUi");
      brNameById.put(11, "serviceMinutes");
      brNameById.put(12, "serviceTimeDisplay");
      brNameById.put(13, "status");
      brNameById.put(14, "title");
      // 15 is the highest id stored; convertBrIdToString returns null for 16 and above.
      brNameById.put(15, "viewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. As a nested static class it is
   * initialized on first access, which happens on the first getLayoutId call with a non-null tag,
   * not when DataBinderMapperImpl loads.
   */
  private abstract static class LayoutTagMap {
    /**
     * 221 is an initial capacity below the 229 puts; HashMap resizes as needed, so the value only
     * affects when the table is rehashed.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(221);

    static {
      // Keys are the same literals the group methods compare against, listed in the same order as
      // bindingIdByLayoutId, so the nth key here belongs to internal number n. Changing a layout's
      // tag means changing its key here and the literal in its case together; otherwise
      // getLayoutId returns 0 for the new tag while getDataBinder still throws on it.
      layoutIdByTag.put("layout/activity_account_0", LayoutIds.activity_account);
      layoutIdByTag.put("layout/activity_address_basic_info_0", LayoutIds.activity_address_basic_info);
      layoutIdByTag.put("layout/activity_address_detail_0", LayoutIds.activity_address_detail);
      layoutIdByTag.put("layout/activity_address_list_0", LayoutIds.activity_address_list);
      layoutIdByTag.put("layout/activity_address_search_0", LayoutIds.activity_address_search);
      layoutIdByTag.put("layout/activity_card_recognition_0", LayoutIds.activity_card_recognition);
      layoutIdByTag.put("layout/activity_change_schedule_main_0", LayoutIds.activity_change_schedule_main);
      // The key for activity_cleaning_tool maps to LayoutIds.activity_cleaning_tool, which
      // bindingIdByLayoutId maps to 8 and case 8 builds as ActivityDalroTorBindingImpl.
      layoutIdByTag.put("layout/activity_cleaning_tool_0", LayoutIds.activity_cleaning_tool);
      layoutIdByTag.put("layout/activity_compose_office_address_detail_0", LayoutIds.activity_compose_office_address_detail);
      layoutIdByTag.put("layout/activity_credit_card_input_0", LayoutIds.activity_credit_card_input);
      layoutIdByTag.put("layout/activity_date_selection_calendar_0", LayoutIds.activity_date_selection_calendar);
      layoutIdByTag.put("layout/activity_entrance_setting_0", LayoutIds.activity_entrance_setting);
      layoutIdByTag.put("layout/activity_exit_setting_0", LayoutIds.activity_exit_setting);
      layoutIdByTag.put("layout/activity_gift_main_0", LayoutIds.activity_gift_main);
      layoutIdByTag.put("layout/activity_house_partial_reservation_main_0", LayoutIds.activity_house_partial_reservation_main);
      layoutIdByTag.put("layout/activity_house_schedule_cancel_0", LayoutIds.activity_house_schedule_cancel);
      layoutIdByTag.put("layout/activity_house_schedule_card_detail_0", LayoutIds.activity_house_schedule_card_detail);
      layoutIdByTag.put("layout/activity_input_pet_info_0", LayoutIds.activity_input_pet_info);
      layoutIdByTag.put("layout/activity_lottie_test_0", LayoutIds.activity_lottie_test);
      layoutIdByTag.put("layout/activity_main_0", LayoutIds.activity_main);
      // activity_make_office_account and fragment_make_office_account further down are separate
      // keys with separate resource ids, matching internal numbers 21 and 81.
      layoutIdByTag.put("layout/activity_make_office_account_0", LayoutIds.activity_make_office_account);
      layoutIdByTag.put("layout/activity_manager_change_0", LayoutIds.activity_manager_change);
      layoutIdByTag.put("layout/activity_manager_to_pick_0", LayoutIds.activity_manager_to_pick);
      layoutIdByTag.put("layout/activity_notification_center_0", LayoutIds.activity_notification_center);
      layoutIdByTag.put("layout/activity_office_address_basic_info_0", LayoutIds.activity_office_address_basic_info);
      layoutIdByTag.put("layout/activity_office_reservation_0", LayoutIds.activity_office_reservation);
      layoutIdByTag.put("layout/activity_office_schedule_cancel_0", LayoutIds.activity_office_schedule_cancel);
      layoutIdByTag.put("layout/activity_office_schedule_detail_0", LayoutIds.activity_office_schedule_detail);
      layoutIdByTag.put("layout/activity_one_room_flow_edit_0", LayoutIds.activity_one_room_flow_edit);
      layoutIdByTag.put("layout/activity_option_detail_0", LayoutIds.activity_option_detail);
      layoutIdByTag.put("layout/activity_pay_history_detail_0", LayoutIds.activity_pay_history_detail);
      layoutIdByTag.put("layout/activity_payment_history_0", LayoutIds.activity_payment_history);
      layoutIdByTag.put("layout/activity_point_0", LayoutIds.activity_point);
      layoutIdByTag.put("layout/activity_point_apply_0", LayoutIds.activity_point_apply);
      layoutIdByTag.put("layout/activity_point_used_history_0", LayoutIds.activity_point_used_history);
      layoutIdByTag.put("layout/activity_public_entrance_0", LayoutIds.activity_public_entrance);
      layoutIdByTag.put("layout/activity_push_data_test_0", LayoutIds.activity_push_data_test);
      layoutIdByTag.put("layout/activity_reservation_main_0", LayoutIds.activity_reservation_main);
      layoutIdByTag.put("layout/activity_review_0", LayoutIds.activity_review);
      layoutIdByTag.put("layout/activity_review_main_0", LayoutIds.activity_review_main);
      layoutIdByTag.put("layout/activity_service_policy_0", LayoutIds.activity_service_policy);
      layoutIdByTag.put("layout/activity_store_0", LayoutIds.activity_store);
      layoutIdByTag.put("layout/activity_store_pay_detail_address_0", LayoutIds.activity_store_pay_detail_address);
      layoutIdByTag.put("layout/activity_tab_payment_list_0", LayoutIds.activity_tab_payment_list);
      layoutIdByTag.put("layout/activity_webview_0", LayoutIds.activity_webview);
      layoutIdByTag.put("layout/bottom_dialog_address_cancel_0", LayoutIds.bottom_dialog_address_cancel);
      layoutIdByTag.put("layout/dialog_agreement_bottom_0", LayoutIds.dialog_agreement_bottom);
      layoutIdByTag.put("layout/dialog_base_0", LayoutIds.dialog_base);
      layoutIdByTag.put("layout/dialog_common_bottom_0", LayoutIds.dialog_common_bottom);
      layoutIdByTag.put("layout/dialog_confirm_change_schedule_0", LayoutIds.dialog_confirm_change_schedule);
      layoutIdByTag.put("layout/dialog_coupon_list_0", LayoutIds.dialog_coupon_list);
      layoutIdByTag.put("layout/dialog_disable_notice_0", LayoutIds.dialog_disable_notice);
      layoutIdByTag.put("layout/dialog_editable_alertbox_0", LayoutIds.dialog_editable_alertbox);
      layoutIdByTag.put("layout/dialog_gift_card_message_0", LayoutIds.dialog_gift_card_message);
      layoutIdByTag.put("layout/dialog_gift_recent_list_0", LayoutIds.dialog_gift_recent_list);
      layoutIdByTag.put("layout/dialog_home_bottom_0", LayoutIds.dialog_home_bottom);
      layoutIdByTag.put("layout/dialog_manager_change_success_0", LayoutIds.dialog_manager_change_success);
      layoutIdByTag.put("layout/dialog_manager_option_0", LayoutIds.dialog_manager_option);
      layoutIdByTag.put("layout/dialog_not_available_changing_0", LayoutIds.dialog_not_available_changing);
      layoutIdByTag.put("layout/dialog_office_service_time_change_0", LayoutIds.dialog_office_service_time_change);
      layoutIdByTag.put("layout/dialog_pet_precaution_0", LayoutIds.dialog_pet_precaution);
      layoutIdByTag.put("layout/dialog_pet_precaution_viewpager_0", LayoutIds.dialog_pet_precaution_viewpager);
      layoutIdByTag.put("layout/dialog_recommend_friend_0", LayoutIds.dialog_recommend_friend);
      layoutIdByTag.put("layout/dialog_reservation_store_detail_0", LayoutIds.dialog_reservation_store_detail);
      layoutIdByTag.put("layout/dialog_reservation_summary_0", LayoutIds.dialog_reservation_summary);
      layoutIdByTag.put("layout/dialog_schedule_change_0", LayoutIds.dialog_schedule_change);
      layoutIdByTag.put("layout/dialog_service_time_change_0", LayoutIds.dialog_service_time_change);
      layoutIdByTag.put("layout/dialog_store_my_page_notice_0", LayoutIds.dialog_store_my_page_notice);
      layoutIdByTag.put("layout/dialog_store_review_add_complete_0", LayoutIds.dialog_store_review_add_complete);
      layoutIdByTag.put("layout/dialog_store_review_description_0", LayoutIds.dialog_store_review_description);
      layoutIdByTag.put("layout/dialog_store_review_detail_setting_0", LayoutIds.dialog_store_review_detail_setting);
      layoutIdByTag.put("layout/dialog_store_review_sort_key_0", LayoutIds.dialog_store_review_sort_key);
      layoutIdByTag.put("layout/dialog_time_explain_0", LayoutIds.dialog_time_explain);
      layoutIdByTag.put("layout/dialog_unregister_0", LayoutIds.dialog_unregister);
      layoutIdByTag.put("layout/fragment_change_date_selection_0", LayoutIds.fragment_change_date_selection);
      layoutIdByTag.put("layout/fragment_change_days_of_week_0", LayoutIds.fragment_change_days_of_week);
      layoutIdByTag.put("layout/fragment_commerce_payment_address_0", LayoutIds.fragment_commerce_payment_address);
      layoutIdByTag.put("layout/fragment_gift_card_0", LayoutIds.fragment_gift_card);
      layoutIdByTag.put("layout/fragment_gift_main_0", LayoutIds.fragment_gift_main);
      layoutIdByTag.put("layout/fragment_home_address_0", LayoutIds.fragment_home_address);
      layoutIdByTag.put("layout/fragment_make_office_account_0", LayoutIds.fragment_make_office_account);
      layoutIdByTag.put("layout/fragment_office_address_0", LayoutIds.fragment_office_address);
      layoutIdByTag.put("layout/fragment_office_reservation_payment_0", LayoutIds.fragment_office_reservation_payment);
      // The key uses the same intruduction spelling as the resource name and the case 84 literal,
      // which is what lets getLayoutId and the tag check agree.
      layoutIdByTag.put("layout/fragment_office_service_intruduction_0", LayoutIds.fragment_office_service_intruduction);
      layoutIdByTag.put("layout/fragment_one_room_flow_container_0", LayoutIds.fragment_one_room_flow_container);
      layoutIdByTag.put("layout/fragment_partial_date_selection_0", LayoutIds.fragment_partial_date_selection);
      layoutIdByTag.put("layout/fragment_permission_guide_dialog_0", LayoutIds.fragment_permission_guide_dialog);
      layoutIdByTag.put("layout/fragment_regular_change_date_selection_0", LayoutIds.fragment_regular_change_date_selection);
      layoutIdByTag.put("layout/fragment_regular_option_0", LayoutIds.fragment_regular_option);
      layoutIdByTag.put("layout/fragment_store_detail_0", LayoutIds.fragment_store_detail);
      layoutIdByTag.put("layout/fragment_store_pay_0", LayoutIds.fragment_store_pay);
      layoutIdByTag.put("layout/fragment_store_pay_complete_0", LayoutIds.fragment_store_pay_complete);
      layoutIdByTag.put("layout/fragment_store_review_add_0", LayoutIds.fragment_store_review_add);
      layoutIdByTag.put("layout/fragment_store_review_detail_0", LayoutIds.fragment_store_review_detail);
      layoutIdByTag.put("layout/fragment_store_review_history_0", LayoutIds.fragment_store_review_history);
      layoutIdByTag.put("layout/fragment_store_review_history_tab_0", LayoutIds.fragment_store_review_history_tab);
      layoutIdByTag.put("layout/fragment_store_review_list_0", LayoutIds.fragment_store_review_list);
      layoutIdByTag.put("layout/fragment_store_review_report_0", LayoutIds.fragment_store_review_report);
      layoutIdByTag.put("layout/fragment_store_web_0", LayoutIds.fragment_store_web);
      layoutIdByTag.put("layout/item_bank_list_0", LayoutIds.item_bank_list);
      layoutIdByTag.put("layout/item_change_list_0", LayoutIds.item_change_list);
      layoutIdByTag.put("layout/item_circle_grid_0", LayoutIds.item_circle_grid);
      layoutIdByTag.put("layout/item_completed_review_0", LayoutIds.item_completed_review);
      layoutIdByTag.put("layout/item_free_service_option_0", LayoutIds.item_free_service_option);
      layoutIdByTag.put("layout/item_gift_available_0", LayoutIds.item_gift_available);
      layoutIdByTag.put("layout/item_gift_recent_0", LayoutIds.item_gift_recent);
      layoutIdByTag.put("layout/item_home_quick_button_menu_0", LayoutIds.item_home_quick_button_menu);
      layoutIdByTag.put("layout/item_manager_to_pick_0", LayoutIds.item_manager_to_pick);
      layoutIdByTag.put("layout/item_notification_bottom_0", LayoutIds.item_notification_bottom);
      layoutIdByTag.put("layout/item_notification_center_history_thread_message_0", LayoutIds.item_notification_center_history_thread_message);
      layoutIdByTag.put("layout/item_office_payment_history_0", LayoutIds.item_office_payment_history);
      layoutIdByTag.put("layout/item_office_purchase_detail_0", LayoutIds.item_office_purchase_detail);
      layoutIdByTag.put("layout/item_office_schedule_0", LayoutIds.item_office_schedule);
      layoutIdByTag.put("layout/item_order_detail_package_0", LayoutIds.item_order_detail_package);
      layoutIdByTag.put("layout/item_pay_history_0", LayoutIds.item_pay_history);
      layoutIdByTag.put("layout/item_payment_0", LayoutIds.item_payment);
      layoutIdByTag.put("layout/item_payment_dialog_0", LayoutIds.item_payment_dialog);
      layoutIdByTag.put("layout/item_reservation_option_0", LayoutIds.item_reservation_option);
      layoutIdByTag.put("layout/item_reservation_store_detail_image_0", LayoutIds.item_reservation_store_detail_image);
      layoutIdByTag.put("layout/item_reservation_store_detail_lottie_0", LayoutIds.item_reservation_store_detail_lottie);
      layoutIdByTag.put("layout/item_reservation_store_detail_web_0", LayoutIds.item_reservation_store_detail_web);
      layoutIdByTag.put("layout/item_review_history_banner_0", LayoutIds.item_review_history_banner);
      layoutIdByTag.put("layout/item_review_history_empty_0", LayoutIds.item_review_history_empty);
      layoutIdByTag.put("layout/item_review_report_0", LayoutIds.item_review_report);
      layoutIdByTag.put("layout/item_service_area_0", LayoutIds.item_service_area);
      layoutIdByTag.put("layout/item_service_choice_0", LayoutIds.item_service_choice);
      layoutIdByTag.put("layout/item_store_detail_bottom_section_0", LayoutIds.item_store_detail_bottom_section);
      layoutIdByTag.put("layout/item_store_detail_detail_image_0", LayoutIds.item_store_detail_detail_image);
      layoutIdByTag.put("layout/item_store_detail_detail_lottie_0", LayoutIds.item_store_detail_detail_lottie);
      layoutIdByTag.put("layout/item_store_detail_detail_web_0", LayoutIds.item_store_detail_detail_web);
      layoutIdByTag.put("layout/item_store_detail_footer_0", LayoutIds.item_store_detail_footer);
      layoutIdByTag.put("layout/item_store_detail_tab_header_0", LayoutIds.item_store_detail_tab_header);
      layoutIdByTag.put("layout/item_store_detail_viewpager_0", LayoutIds.item_store_detail_viewpager);
      layoutIdByTag.put("layout/item_store_review_0", LayoutIds.item_store_review);
      layoutIdByTag.put("layout/item_store_review_add_image_0", LayoutIds.item_store_review_add_image);
      layoutIdByTag.put("layout/item_store_review_empty_0", LayoutIds.item_store_review_empty);
      layoutIdByTag.put("layout/item_store_review_header_0", LayoutIds.item_store_review_header);
      layoutIdByTag.put("layout/item_store_review_image_0", LayoutIds.item_store_review_image);
      layoutIdByTag.put("layout/item_store_review_summary_0", LayoutIds.item_store_review_summary);
      layoutIdByTag.put("layout/item_unorder_content_0", LayoutIds.item_unorder_content);
      layoutIdByTag.put("layout/layout_add_store_review_0", LayoutIds.layout_add_store_review);
      layoutIdByTag.put("layout/layout_display_info_in_review_0", LayoutIds.layout_display_info_in_review);
      layoutIdByTag.put("layout/layout_option_content_0", LayoutIds.layout_option_content);
      layoutIdByTag.put("layout/layout_partial_service_detail_appbar_0", LayoutIds.layout_partial_service_detail_appbar);
      layoutIdByTag.put("layout/layout_partial_service_detail_bottom_button_0", LayoutIds.layout_partial_service_detail_bottom_button);
      layoutIdByTag.put("layout/layout_partial_service_detail_content_0", LayoutIds.layout_partial_service_detail_content);
      layoutIdByTag.put("layout/layout_review_like_count_button_0", LayoutIds.layout_review_like_count_button);
      layoutIdByTag.put("layout/layout_store_pay_card_0", LayoutIds.layout_store_pay_card);
      layoutIdByTag.put("layout/layout_store_pay_mileage_0", LayoutIds.layout_store_pay_mileage);
      layoutIdByTag.put("layout/layout_store_pay_price_information_0", LayoutIds.layout_store_pay_price_information);
      layoutIdByTag.put("layout/layout_store_receiver_info_0", LayoutIds.layout_store_receiver_info);
      layoutIdByTag.put("layout/memo_view_0", LayoutIds.memo_view);
      // view_address_info resolves to the resource id that maps to 153, one of the eleven numbers
      // both getDataBinder overloads accept.
      layoutIdByTag.put("layout/view_address_info_0", LayoutIds.view_address_info);
      layoutIdByTag.put("layout/view_address_item_0", LayoutIds.view_address_item);
      layoutIdByTag.put("layout/view_address_list_item_0", LayoutIds.view_address_list_item);
      layoutIdByTag.put("layout/view_address_phone_0", LayoutIds.view_address_phone);
      layoutIdByTag.put("layout/view_address_square_0", LayoutIds.view_address_square);
      layoutIdByTag.put("layout/view_badge_item_0", LayoutIds.view_badge_item);
      layoutIdByTag.put("layout/view_banner_image_0", LayoutIds.view_banner_image);
      layoutIdByTag.put("layout/view_bottom_dialog_0", LayoutIds.view_bottom_dialog);
      layoutIdByTag.put("layout/view_bottom_line_input_field_0", LayoutIds.view_bottom_line_input_field);
      layoutIdByTag.put("layout/view_call_type_0", LayoutIds.view_call_type);
      layoutIdByTag.put("layout/view_card_menu_dialog_0", LayoutIds.view_card_menu_dialog);
      layoutIdByTag.put("layout/view_card_recognize_result_0", LayoutIds.view_card_recognize_result);
      layoutIdByTag.put("layout/view_cash_receipt_0", LayoutIds.view_cash_receipt);
      layoutIdByTag.put("layout/view_check_type_a_0", LayoutIds.view_check_type_a);
      layoutIdByTag.put("layout/view_cleaning_tool_0", LayoutIds.view_cleaning_tool);
      layoutIdByTag.put("layout/view_commerce_address_empty_header_0", LayoutIds.view_commerce_address_empty_header);
      layoutIdByTag.put("layout/view_commerce_address_selected_header_0", LayoutIds.view_commerce_address_selected_header);
      layoutIdByTag.put("layout/view_date_selection_0", LayoutIds.view_date_selection);
      layoutIdByTag.put("layout/view_entrance_alert_0", LayoutIds.view_entrance_alert);
      layoutIdByTag.put("layout/view_expandable_office_representative_info_0", LayoutIds.view_expandable_office_representative_info);
      layoutIdByTag.put("layout/view_friend_code_input_dialog_0", LayoutIds.view_friend_code_input_dialog);
      layoutIdByTag.put("layout/view_garbage_info_0", LayoutIds.view_garbage_info);
      layoutIdByTag.put("layout/view_gift_card_0", LayoutIds.view_gift_card);
      layoutIdByTag.put("layout/view_header_picked_address_0", LayoutIds.view_header_picked_address);
      layoutIdByTag.put("layout/view_header_store_address_0", LayoutIds.view_header_store_address);
      layoutIdByTag.put("layout/view_home_info_0", LayoutIds.view_home_info);
      layoutIdByTag.put("layout/view_icon_textfield_db_0", LayoutIds.view_icon_textfield_db);
      layoutIdByTag.put("layout/view_input_field_0", LayoutIds.view_input_field);
      layoutIdByTag.put("layout/view_item_agreement_0", LayoutIds.view_item_agreement);
      layoutIdByTag.put("layout/view_manager_choice_0", LayoutIds.view_manager_choice);
      layoutIdByTag.put("layout/view_manager_profile_item_0", LayoutIds.view_manager_profile_item);
      layoutIdByTag.put("layout/view_msg_to_user_0", LayoutIds.view_msg_to_user);
      layoutIdByTag.put("layout/view_office_address_info_0", LayoutIds.view_office_address_info);
      layoutIdByTag.put("layout/view_office_address_info_input_0", LayoutIds.view_office_address_info_input);
      layoutIdByTag.put("layout/view_office_entrance_detail_info_0", LayoutIds.view_office_entrance_detail_info);
      layoutIdByTag.put("layout/view_office_extra_info_0", LayoutIds.view_office_extra_info);
      layoutIdByTag.put("layout/view_office_garbage_and_request_0", LayoutIds.view_office_garbage_and_request);
      layoutIdByTag.put("layout/view_office_manager_info_0", LayoutIds.view_office_manager_info);
      layoutIdByTag.put("layout/view_office_purchase_info_0", LayoutIds.view_office_purchase_info);
      layoutIdByTag.put("layout/view_office_pwd_exit_0", LayoutIds.view_office_pwd_exit);
      layoutIdByTag.put("layout/view_order_title_and_value_0", LayoutIds.view_order_title_and_value);
      layoutIdByTag.put("layout/view_partial_service_0", LayoutIds.view_partial_service);
      layoutIdByTag.put("layout/view_pay_history_item_0", LayoutIds.view_pay_history_item);
      layoutIdByTag.put("layout/view_point_desc_0", LayoutIds.view_point_desc);
      layoutIdByTag.put("layout/view_product_grid_item_0", LayoutIds.view_product_grid_item);
      layoutIdByTag.put("layout/view_register_dialog_0", LayoutIds.view_register_dialog);
      layoutIdByTag.put("layout/view_regular_interval_dialog_0", LayoutIds.view_regular_interval_dialog);
      layoutIdByTag.put("layout/view_review_from_manager_0", LayoutIds.view_review_from_manager);
      layoutIdByTag.put("layout/view_schedule_detail_header_0", LayoutIds.view_schedule_detail_header);
      layoutIdByTag.put("layout/view_schedule_modifier_dialog_0", LayoutIds.view_schedule_modifier_dialog);
      layoutIdByTag.put("layout/view_schedule_step_0", LayoutIds.view_schedule_step);
      layoutIdByTag.put("layout/view_search_address_0", LayoutIds.view_search_address);
      layoutIdByTag.put("layout/view_select_change_dialog_0", LayoutIds.view_select_change_dialog);
      layoutIdByTag.put("layout/view_select_modify_regular_type_dialog_0", LayoutIds.view_select_modify_regular_type_dialog);
      layoutIdByTag.put("layout/view_service_movement_dialog_0", LayoutIds.view_service_movement_dialog);
      layoutIdByTag.put("layout/view_service_options_0", LayoutIds.view_service_options);
      layoutIdByTag.put("layout/view_smart_matching_0", LayoutIds.view_smart_matching);
      layoutIdByTag.put("layout/view_store_address_header_0", LayoutIds.view_store_address_header);
      layoutIdByTag.put("layout/view_store_detail_recommend_0", LayoutIds.view_store_detail_recommend);
      layoutIdByTag.put("layout/view_store_detail_webview_0", LayoutIds.view_store_detail_webview);
      layoutIdByTag.put("layout/view_tools_item_0", LayoutIds.view_tools_item);
      layoutIdByTag.put("layout/view_trailing_manager_0", LayoutIds.view_trailing_manager);
      layoutIdByTag.put("layout/view_used_history_0", LayoutIds.view_used_history);
      layoutIdByTag.put("layout/view_user_setting_0", LayoutIds.view_user_setting);
      layoutIdByTag.put("layout/view_week_item_0", LayoutIds.view_week_item);
      layoutIdByTag.put("layout/view_week_radio_0", LayoutIds.view_week_radio);
      layoutIdByTag.put("layout/widget_check_type_b_0", LayoutIds.widget_check_type_b);
      layoutIdByTag.put("layout/widget_credit_card_input_0", LayoutIds.widget_credit_card_input);
      // Last key taken from LayoutIds, paired with internal number 221.
      layoutIdByTag.put("layout/widget_vertical_calendar_0", LayoutIds.widget_vertical_calendar);
      // The values from here on come from en.R.layout, matching the keys used for numbers 222 to
      // 229 in bindingIdByLayoutId; the tag strings keep the same "layout/" plus name plus "_0"
      // form.
      layoutIdByTag.put("layout/fragment_account_register_0", en.R.layout.fragment_account_register);
      layoutIdByTag.put("layout/fragment_ars_authentication_0", en.R.layout.fragment_ars_authentication);
      layoutIdByTag.put("layout/fragment_ars_request_0", en.R.layout.fragment_ars_request);
      layoutIdByTag.put("layout/fragment_authentication_0", en.R.layout.fragment_authentication);
      layoutIdByTag.put("layout/fragment_bank_account_input_0", en.R.layout.fragment_bank_account_input);
      layoutIdByTag.put("layout/fragment_bank_selection_0", en.R.layout.fragment_bank_selection);
      layoutIdByTag.put("layout/fragment_user_info_input_0", en.R.layout.fragment_user_info_input);
      // Last of 229 keys, one for each internal number; HashMap.put replaces the value for an
      // existing key, so a repeated tag string would keep only the later resource id.
      layoutIdByTag.put("layout/landa_vo_main_0", en.R.layout.landa_vo_main);
    }
  }
}
