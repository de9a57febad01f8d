package app.res2;

import androidx.fragment.app.Fragment;

import change.ChangeScheduleServiceTimeChangeDialog;
import change.ChangeScheduleServiceTimeChangeDialogInjector;
import app.reservation.servicetime.ConfirmChangeScheduleDialogInjector;
import app.reservation.servicetime.HouseOneTimeChangeDateSelectionFragmentInjector;
import app.reservation.servicetime.NotAvailableChangingDialogInjector;
import app.reservation.servicetime.RegularChangeSelectionFragmentInjector;

import giftdetail.GiftDetailFragmentInjector;

import orderhistory.StoreOrderListFragmentInjector;

import permissionguide.PermissionGuideDialogFragmentInjector;

import reservation.intro.ReservationIntroFragmentInjector;

import review.ReviewBadgeFragmentInjector;
import review.ReviewConfirmFragmentInjector;
import review.ReviewConfirmImprovementFragmentInjector;
import review.ReviewImprovementsFragmentInjector;

import app.reservation.house2.ScheduleChangeDialogInjector;

import home.popup.SettingFragmentInjector;

import storeclaim.StoreExchangeApplyFragmentInjector;
import storeclaim.StoreExchangeDetailFragmentInjector;
import storeclaim.StoreExchangePaymentFragmentInjector;
import storeclaim.StoreReturnApplyFragmentInjector;
import storeclaim.StoreReturnDetailFragmentInjector;
import storeclaim.StoreReturnPaymentFragmentInjector;

import storedetail.StoreDetailFragmentInjector;

import storepay.StorePayFragmentInjector;

import kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment;
import kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.CiCodeInputFragment;
import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputFragment;
import kr.co.prinovo.user.presentation.view.main.SettingFragment;
import kr.co.prinovo.user.presentation.view.main.home.HomeFragment;
import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment;
import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangeDaysOfWeekFragment;
import kr.co.prinovo.user.presentation.view.reservation.change.HouseOneTimeChangeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.change.RegularChangeSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.HouseKitchenAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.HouseKitchenAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.HouseOneRoomAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.HouseOneTimeAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.HousePartialAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.HouseRegularAddressInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.HouseKitchenDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.HouseOneTimeDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.HousePartialDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.HouseRegularDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.HouseKitchenDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomFlowOneTimeDateTimeFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomFlowRegularDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.HouseOneTimeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.HousePartialDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.HouseRegularDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.HouseKitchenEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.HouseOneTimeEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.HousePartialEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.HouseRegularEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.HouseKitchenGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.edit.HouseKitchenObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.HouseOneRoomGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit.HouseOneRoomObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.HouseOneTimeGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit.HouseOneTimeObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.HousePartialGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit.HousePartialObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.HouseRegularGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit.HouseRegularObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.HouseKitchenIntroEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomFlowIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.HousePartialIntroEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.HouseOneTimeOptionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.HouseOneTimeOptionEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.HouseRegularOptionFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.HouseRegularOptionEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.DrateTecFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.HouseKitchenSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseOneTimeSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.HousePartialSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.HouseRegularSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationCategoryFragment;
import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.account.OfficeServiceIntroductionFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressChoiceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.edit.OfficeOneTimeDalroTorEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.GarleLiaDalroTorFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.edit.GarleLiaDalroTorEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OfficeOneTimeDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateSelectionFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OfficeOneTimeEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.edit.OfficeOneTimeEntranceEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.GarleLiaEntranceFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.edit.GarleLiaEntranceEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.OfficeOneTimeExtraInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit.OfficeOneTimeExtraInfoEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.GarleLiaExtraInfoFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit.GarleLiaExtraInfoEditFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.OfficeOneTimeGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.edit.OfficeOneTimeObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.GarleLiaGarbageFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.edit.GarleLiaObsaZaFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficePeriodIntroFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OfficeOneTimePayFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.GarleLiaPayFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OfficeOneTimeSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.GarleLiaSummaryFragment;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleDetailHeaderFragment;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewBadgeFragment;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmFragment;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewConfirmImprovementFragment;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewImprovementsFragment;
import kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment;
import kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftCardFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.GiftReceiverFragment;
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment;
import kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment;
import kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment;
import kr.co.prinovo.user.presentation.view.setting.welfare.code.WelfareCodeVerifyFragment;
import kr.co.prinovo.user.presentation.view.setting.welfare.email.WelfareEmailVerifyFragment;
import kr.co.prinovo.user.presentation.view.store.cart.StoreCartFragment;
import kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog;
import kr.co.prinovo.user.presentation.view.store.claim.StoreClaimAddressListFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeApplyFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangeDetailFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreExchangePaymentFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnApplyFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnDetailFragment;
import kr.co.prinovo.user.presentation.view.store.claim.StoreReturnPaymentFragment;
import kr.co.prinovo.user.presentation.view.store.claim.list.StoreClaimListFragment;
import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreExchangeItemSelectionFragment;
import kr.co.prinovo.user.presentation.view.store.claim.selection.StoreReturnItemSelectionFragment;
import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment;
import kr.co.prinovo.user.presentation.view.store.managerdiscountcode.ManagerDiscountCodeFragment;
import kr.co.prinovo.user.presentation.view.store.mypage.StoreMyPageFragment;
import kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment;
import kr.co.prinovo.user.presentation.view.store.order.history.StoreOrderListFragment;
import kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment;
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayAddressFragment;
import kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment;
import kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment;
import kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryFragment;
import kr.co.prinovo.user.presentation.view.store.review.history.StoreReviewHistoryTabFragment;
import kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment;
import kr.co.prinovo.user.presentation.view.store.review.report.StoreReviewReportFragment;
import kr.co.prinovo.user.presentation.widget.dialog.review.StoreReviewDescriptionDialog;

// Fragment-scoped component: one member-injection entry point per injectable fragment or dialog.
public abstract class FragmentInjectorBase implements
  dagger.hilt.android.components.FragmentComponent
  , dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
  , dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint
  , dagger.hilt.internal.GeneratedComponent,
  app.input.OfficeInputViewFragmentInjector,
  codeinput.CiCodeInputFragmentInjector,
  identityinput.IdentityInputFragmentInjector,
  SettingFragmentInjector,
  home.HomeFragmentInjector,
  myreservation.MyReservationFragmentInjector,
  storeweb.StoreWebFragmentInjector,
  makingaddress.MakingAddressDialogInjector,
  app.reservation.servicetime.ChangeDaysOfWeekFragmentInjector,
  ChangeScheduleServiceTimeChangeDialogInjector,
  ConfirmChangeScheduleDialogInjector,
  HouseOneTimeChangeDateSelectionFragmentInjector,
  NotAvailableChangingDialogInjector,
  RegularChangeSelectionFragmentInjector,
  fulladdresschoice.HouseFullAddressChoiceFragmentInjector,
  kitchenaddresschoice.HouseKitchenAddressChoiceFragmentInjector,
  oneroomaddresschoice.OneRoomAddressChoiceFragmentInjector,
  partialaddresschoice.HousePartialAddressChoiceFragmentInjector,
  kitchenaddressinfo.HouseKitchenAddressInfoFragmentInjector,
  oneroomaddressinfo.HouseOneRoomAddressInfoFragmentInjector,
  onetimeaddressinfo.HouseOneTimeAddressInfoFragmentInjector,
  partialaddressinfo.HousePartialAddressInfoFragmentInjector,
  regularaddressinfo.HouseRegularAddressInfoFragmentInjector,
  kitchencleaningtool.HouseKitchenDalroTorFragmentInjector,
  oneroomcleaningtool.OneRoomDalroTorFragmentInjector,
  onetimecleaningtool.HouseOneTimeDalroTorFragmentInjector,
  partialcleaningtool.HousePartialDalroTorFragmentInjector,
  regularcleaningtool.HouseRegularDalroTorFragmentInjector,
  kitchendateselection.HouseKitchenDateSelectionFragmentInjector,
  app.feature.kitchen.KitchenServiceTimeChangeDialogInjector,
  oneroomonetimedatetime.OneRoomFlowOneTimeDateTimeFragmentInjector,
  oneroomregulardateselection.OneRoomFlowRegularDateSelectionFragmentInjector,
  onetimedateselection.HouseOneTimeDateSelectionFragmentInjector,
  partialdateselection.HousePartialDateSelectionFragmentInjector,
  app.reservation.house.HouseRegularDateSelectionFragmentInjector,
  kitchenentrance.HouseKitchenEntranceFragmentInjector,
  oneroomentrance.HouseOneRoomEntranceFragmentInjector,
  onetimeentrance.HouseOneTimeEntranceFragmentInjector,
  house.entrance.HousePartialEntranceFragmentInjector,
  regularentrance.HouseRegularEntranceFragmentInjector,
  kitchengarbage.HouseKitchenGarbageFragmentInjector,
  kitchengarbageedit.HouseKitchenObsaZaFragmentInjector,
  oneroomgarbage.HouseOneRoomGarbageFragmentInjector,
  oneroomgarbageedit.HouseOneRoomObsaZaFragmentInjector,
  onetimegarbage.HouseOneTimeGarbageFragmentInjector,
  onetimegarbageedit.HouseOneTimeObsaZaFragmentInjector,
  partialgarbage.HousePartialGarbageFragmentInjector,
  partialgarbageedit.HousePartialObsaZaFragmentInjector,
  regulargarbage.HouseRegularGarbageFragmentInjector,
  regulargarbageedit.HouseRegularObsaZaFragmentInjector,
  fullperiodintro.HouseFullPeriodIntroFragmentInjector,
  kitchenintro.HouseKitchenIntroFragmentInjector,
  kitchenintroedit.HouseKitchenIntroEditFragmentInjector,
  reservation.oneroom.intro.OneRoomFlowIntroFragmentInjector,
  app.house.intro.HousePartialIntroFragmentInjector,
  partialintroedit.HousePartialIntroEditFragmentInjector,
  oneroomflow.OneRoomFlowContainerFragmentInjector,
  onetimeoption.HouseOneTimeOptionFragmentInjector,
  onetimeoptionedit.HouseOneTimeOptionEditFragmentInjector,
  regularoption.HouseRegularOptionFragmentInjector,
  regularoptionedit.HouseRegularOptionEditFragmentInjector,
  kitchenpay.DrateTecFragmentInjector,
  aldano.AldaNoFragmentInjector,
  onetimepay.HouseOneTimePayFragmentInjector,
  partialpay.HousePartialPayFragmentInjector,
  regularpay.HouseRegularPayFragmentInjector,
  kitchensummary.HouseKitchenSummaryFragmentInjector,
  oneroomsummary.OneRoomSummaryFragmentInjector,
  onetimesummary.HouseOneTimeSummaryFragmentInjector,
  app.feature.house.HousePartialSummaryFragmentInjector,
  regularsummary.HouseRegularSummaryFragmentInjector,
  addresscheck.AddressCheckConfirmDialogInjector,
  servicetime.ServiceTimeChangeDialogInjector,
  oneroomservicetime.OneRoomServiceTimeExplainDialogInjector,
  reservation.intro.ReservationCategoryFragmentInjector,
  ReservationIntroFragmentInjector,
  servicelist.ReservationServiceListFragmentInjector,
  officepricesummary.OfficeReservationPriceSummaryDialogInjector,
  app.raldenix.MakeRaldeNixFragmentInjector,
  raldenix.OfficeServiceIntroductionFragmentInjector,
  officeaddresschoice.OfficeAddressChoiceFragmentInjector,
  officeonetimecleaningtool.OfficeOneTimeDalroTorFragmentInjector,
  officeonetimecleaningtooledit.OfficeOneTimeDalroTorEditFragmentInjector,
  officeregularcleaningtool.GarleLiaDalroTorFragmentInjector,
  officeregularcleaningtooledit.GarleLiaDalroTorEditFragmentInjector,
  officeonetimedateselection.OfficeOneTimeDateSelectionFragmentInjector,
  reservation.office.date.GarleLiaDateSelectionFragmentInjector,
  app.office.worktime.OfficeServiceTimeChangeDialogInjector,
  officeonetimeentrance.OfficeOneTimeEntranceFragmentInjector,
  officeonetimeentranceedit.OfficeOneTimeEntranceEditFragmentInjector,
  officeregularentrance.GarleLiaEntranceFragmentInjector,
  officeregularentranceedit.GarleLiaEntranceEditFragmentInjector,
  officeonetimeextrainfo.OfficeOneTimeExtraInfoFragmentInjector,
  officeonetimeextrainfoedit.OfficeOneTimeExtraInfoEditFragmentInjector,
  officeregularextrainfo.GarleLiaExtraInfoFragmentInjector,
  officeregularextrainfoedit.GarleLiaExtraInfoEditFragmentInjector,
  officeonetimegarbage.OfficeOneTimeGarbageFragmentInjector,
  officeonetimegarbageedit.OfficeOneTimeObsaZaFragmentInjector,
  officeregulargarbage.GarleLiaGarbageFragmentInjector,
  officeregulargarbageedit.GarleLiaObsaZaFragmentInjector,
  app.feature.office.OfficePeriodIntroFragmentInjector,
  officeonetimepay.OfficeOneTimePayFragmentInjector,
  officeregularpay.GarleLiaPayFragmentInjector,
  app.reservation.office.OfficeOneTimeSummaryFragmentInjector,
  officeregularsummary.GarleLiaSummaryFragmentInjector,
  scheduledetailheader.ScheduleDetailHeaderFragmentInjector,
  ScheduleChangeDialogInjector,
  ReviewBadgeFragmentInjector,
  ReviewConfirmFragmentInjector,
  ReviewConfirmImprovementFragmentInjector,
  ReviewImprovementsFragmentInjector,
  app.di.address.HomeAddressFragmentInjector,
  app.di.address.OfficeAddressFragmentInjector,
  gift.GiftCardFragmentInjector,
  gift.GiftMainFragmentInjector,
  pellavel.PellaVelFragmentInjector,
  GiftDetailFragmentInjector,
  calletec.CalleTecFragmentInjector,
  giftpaysummary.GiftPaySummaryFragmentInjector,
  giftreceiver.GiftReceiverFragmentInjector,
  giftrecent.GiftRecentListDialogInjector,
  giftsuccess.GiftSuccessFragmentInjector,
  app.mileage.MileageHomeDialogInjector,
  housepaymentlist.HousePaymentListFragmentInjector,
  officepaymentlist.OfficePaymentListFragmentInjector,
  welfare.WelfareVerifySuccessDialogInjector,
  welfarecode.WelfareCodeVerifyFragmentInjector,
  welfareemail.WelfareEmailVerifyFragmentInjector,
  PermissionGuideDialogFragmentInjector,
  storecart.StoreCartFragmentInjector,
  storecartpaysummary.StoreCartPaySummaryDialogInjector,
  storeclaim.StoreClaimAddressListFragmentInjector,
  StoreExchangeApplyFragmentInjector,
  StoreExchangeDetailFragmentInjector,
  StoreExchangePaymentFragmentInjector,
  StoreReturnApplyFragmentInjector,
  StoreReturnDetailFragmentInjector,
  StoreReturnPaymentFragmentInjector,
  storeclaimlist.StoreClaimListFragmentInjector,
  storeclaimselection.StoreExchangeItemSelectionFragmentInjector,
  storeclaimselection.StoreReturnItemSelectionFragmentInjector,
  StoreDetailFragmentInjector,
  managerdiscountcode.ManagerDiscountCodeFragmentInjector,
  storemypage.StoreMyPageFragmentInjector,
  orderdetail.OrderDetailFragmentInjector,
  StoreOrderListFragmentInjector,
  StorePayFragmentInjector,
  storepayaddress.StorePayAddressFragmentInjector,
  storereviewadd.StoreReviewAddFragmentInjector,
  storereviewdetail.StoreReviewDetailFragmentInjector,
  storereviewhistory.StoreReviewHistoryFragmentInjector,
  storereviewhistory.StoreReviewHistoryTabFragmentInjector,
  storereviewlist.StoreReviewListFragmentInjector,
  storereviewreport.StoreReviewReportFragmentInjector,
  app.di.dialog.AgreementBottomDialogInjector,
  app.di.dialog.FriendCodeInputDialogInjector,
  addressnumber.AddressNumberInputDialogInjector,
  coupon.CouponListDialogInjector,
  reservationsuccess.ReservationSuccessDialogInjector,
  app.storereview.StoreReviewDescriptionDialogInjector,
  app.storereview.StoreReviewSortKeyDialogInjector
{
  // Every member of this class is abstract, so the concrete subclass must supply each one. The
  // @Override here means one of the implemented interfaces declares this method. Removing that
  // interface from the implements list makes this line a compile error rather than leaving an
  // unused method behind.
  @Override
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  // The inject methods below follow one rule: each has its own distinctly named method taking
  // exactly one concrete fragment or dialog type. They are kept in alphabetical order by method
  // name. Keep names distinct instead of adding overloads of one name. With overloads, a call
  // passing null or a shared supertype such as Fragment would be ambiguous or would pick the wrong
  // entry.
  @Override
  public abstract void injectAddressCheckConfirmDialog(addresscheck.AddressCheckConfirmDialog addressCheckConfirmDialog);

  // The parameter type must be the exact type named in the matching injector interface. Overriding
  // compares parameter types after erasure, so widening this to a superclass means the method no
  // longer overrides anything, and @Override rejects it.
  @Override
  public abstract void injectAddressNumberInputDialog(addressnumber.AddressNumberInputDialog addressNumberInputDialog);

  // This type is written with its package prefix because commondialog is not imported here. The
  // dialog's package differs from that of its injector interface,
  // app.di.dialog.AgreementBottomDialogInjector, so update both when moving the class.
  @Override
  public abstract void injectAgreementBottomDialog(commondialog.AgreementBottomDialog agreementBottomDialog);

  // This entry takes ChangeDaysOfWeekFragment from the reservation change package. Its injector
  // interface is named with a full prefix in the implements list, so renaming that package needs
  // edits in both places.
  @Override
  public abstract void injectChangeDaysOfWeekFragment(ChangeDaysOfWeekFragment changeDaysOfWeekFragment);

  // This is one of four separate service-time change dialogs handled here (change-schedule,
  // kitchen, office and the plain service-time one). None of these entries stands in for another,
  // so each must stay even if the dialogs look alike.
  @Override
  public abstract void injectChangeScheduleServiceTimeChangeDialog(ChangeScheduleServiceTimeChangeDialog changeScheduleServiceTimeChangeDialog);

  @Override
  public abstract void injectCiCodeInputFragment(CiCodeInputFragment ciCodeInputFragment);

  @Override
  public abstract void injectConfirmChangeScheduleDialog(app.reservation.servicetime.ConfirmChangeScheduleDialog confirmChangeScheduleDialog);

  @Override
  public abstract void injectCouponListDialog(coupon.CouponListDialog couponListDialog);

  // Like the agreement dialog, this type comes from commondialog, while its injector sits under
  // app.di.dialog. The two must move together.
  @Override
  public abstract void injectFriendCodeInputDialog(commondialog.FriendCodeInputDialog friendCodeInputDialog);

  // Gift screens start here. Card, choice, detail, history, main, pay summary, receiver,
  // recent-list dialog and success each need their own entry. A screen whose entry is dropped here
  // cannot be injected through this class.
  @Override
  public abstract void injectGiftCardFragment(GiftCardFragment giftCardFragment);

  @Override
  public abstract void injectPellaVelFragment(PellaVelFragment pellaVelFragment);

  // GiftDetailFragmentInjector is imported from giftdetail, while the other gift injectors are
  // named with a package prefix. Keep the import in step if that interface moves.
  @Override
  public abstract void injectGiftDetailFragment(GiftDetailFragment giftDetailFragment);

  @Override
  public abstract void injectCalleTecFragment(CalleTecFragment calleTecFragment);

  @Override
  public abstract void injectGiftMainFragment(GiftMainFragment giftMainFragment);

  @Override
  public abstract void injectGiftPaySummaryFragment(GiftPaySummaryFragment giftPaySummaryFragment);

  @Override
  public abstract void injectGiftReceiverFragment(GiftReceiverFragment giftReceiverFragment);

  @Override
  public abstract void injectGiftRecentListDialog(giftrecent.GiftRecentListDialog giftRecentListDialog);

  @Override
  public abstract void injectGiftSuccessFragment(GiftSuccessFragment giftSuccessFragment);

  // Home and office address settings share one injector package, app.di.address, but each keeps
  // its own method here.
  @Override
  public abstract void injectHomeAddressFragment(HomeAddressFragment homeAddressFragment);

  // HomeFragment's injector is named as home.HomeFragmentInjector in the implements list. This
  // method must keep this exact name to override it.
  @Override
  public abstract void injectHomeFragment(HomeFragment homeFragment);

  // House reservation flow entries begin here. For every variant (full, kitchen, one-room,
  // one-time, partial, regular) each step screen has its own entry. Under Dagger member injection,
  // an object passed to a method typed for a supertype gets only the members declared on that
  // supertype. Do not route one screen through another screen's method.
  @Override
  public abstract void injectHouseFullAddressChoiceFragment(HouseFullAddressChoiceFragment houseFullAddressChoiceFragment);

  @Override
  public abstract void injectHouseFullPeriodIntroFragment(HouseFullPeriodIntroFragment houseFullPeriodIntroFragment);

  @Override
  public abstract void injectHouseKitchenAddressChoiceFragment(HouseKitchenAddressChoiceFragment houseKitchenAddressChoiceFragment);

  @Override
  public abstract void injectHouseKitchenAddressInfoFragment(HouseKitchenAddressInfoFragment houseKitchenAddressInfoFragment);

  @Override
  public abstract void injectHouseKitchenDalroTorFragment(HouseKitchenDalroTorFragment houseKitchenDalroTorFragment);

  @Override
  public abstract void injectHouseKitchenDateSelectionFragment(HouseKitchenDateSelectionFragment houseKitchenDateSelectionFragment);

  @Override
  public abstract void injectHouseKitchenEntranceFragment(HouseKitchenEntranceFragment houseKitchenEntranceFragment);

  // The edit screen for a step keeps an entry separate from the step itself. The rule is the same
  // as above: each method covers exactly its declared parameter type.
  @Override
  public abstract void injectHouseKitchenObsaZaFragment(HouseKitchenObsaZaFragment houseKitchenObsaZaFragment);

  @Override
  public abstract void injectHouseKitchenGarbageFragment(HouseKitchenGarbageFragment houseKitchenGarbageFragment);

  @Override
  public abstract void injectHouseKitchenIntroEditFragment(HouseKitchenIntroEditFragment houseKitchenIntroEditFragment);

  @Override
  public abstract void injectHouseKitchenIntroFragment(HouseKitchenIntroFragment houseKitchenIntroFragment);

  @Override
  public abstract void injectDrateTecFragment(DrateTecFragment drateTecFragment);

  @Override
  public abstract void injectHouseKitchenSummaryFragment(HouseKitchenSummaryFragment houseKitchenSummaryFragment);

  @Override
  public abstract void injectHouseOneRoomAddressInfoFragment(HouseOneRoomAddressInfoFragment houseOneRoomAddressInfoFragment);

  @Override
  public abstract void injectHouseOneRoomEntranceFragment(HouseOneRoomEntranceFragment houseOneRoomEntranceFragment);

  @Override
  public abstract void injectHouseOneRoomObsaZaFragment(HouseOneRoomObsaZaFragment houseOneRoomObsaZaFragment);

  @Override
  public abstract void injectHouseOneRoomGarbageFragment(HouseOneRoomGarbageFragment houseOneRoomGarbageFragment);

  @Override
  public abstract void injectHouseOneTimeAddressInfoFragment(HouseOneTimeAddressInfoFragment houseOneTimeAddressInfoFragment);

  // This date-change screen belongs to the schedule-change flow, not the one-time booking flow.
  // Its injector lives in app.reservation.servicetime, next to the other change-flow injectors.
  @Override
  public abstract void injectHouseOneTimeChangeDateSelectionFragment(HouseOneTimeChangeDateSelectionFragment houseOneTimeChangeDateSelectionFragment);

  @Override
  public abstract void injectHouseOneTimeDalroTorFragment(HouseOneTimeDalroTorFragment houseOneTimeDalroTorFragment);

  @Override
  public abstract void injectHouseOneTimeDateSelectionFragment(HouseOneTimeDateSelectionFragment houseOneTimeDateSelectionFragment);

  @Override
  public abstract void injectHouseOneTimeEntranceFragment(HouseOneTimeEntranceFragment houseOneTimeEntranceFragment);

  @Override
  public abstract void injectHouseOneTimeObsaZaFragment(HouseOneTimeObsaZaFragment houseOneTimeObsaZaFragment);

  @Override
  public abstract void injectHouseOneTimeGarbageFragment(HouseOneTimeGarbageFragment houseOneTimeGarbageFragment);

  @Override
  public abstract void injectHouseOneTimeOptionEditFragment(HouseOneTimeOptionEditFragment houseOneTimeOptionEditFragment);

  @Override
  public abstract void injectHouseOneTimeOptionFragment(HouseOneTimeOptionFragment houseOneTimeOptionFragment);

  @Override
  public abstract void injectHouseOneTimePayFragment(HouseOneTimePayFragment houseOneTimePayFragment);

  @Override
  public abstract void injectHouseOneTimeSummaryFragment(HouseOneTimeSummaryFragment houseOneTimeSummaryFragment);

  @Override
  public abstract void injectHousePartialAddressChoiceFragment(HousePartialAddressChoiceFragment housePartialAddressChoiceFragment);

  @Override
  public abstract void injectHousePartialAddressInfoFragment(HousePartialAddressInfoFragment housePartialAddressInfoFragment);

  @Override
  public abstract void injectHousePartialDalroTorFragment(HousePartialDalroTorFragment housePartialDalroTorFragment);

  @Override
  public abstract void injectHousePartialDateSelectionFragment(HousePartialDateSelectionFragment housePartialDateSelectionFragment);

  @Override
  public abstract void injectHousePartialEntranceFragment(HousePartialEntranceFragment housePartialEntranceFragment);

  @Override
  public abstract void injectHousePartialObsaZaFragment(HousePartialObsaZaFragment housePartialObsaZaFragment);

  @Override
  public abstract void injectHousePartialGarbageFragment(HousePartialGarbageFragment housePartialGarbageFragment);

  @Override
  public abstract void injectHousePartialIntroEditFragment(HousePartialIntroEditFragment housePartialIntroEditFragment);

  @Override
  public abstract void injectHousePartialIntroFragment(HousePartialIntroFragment housePartialIntroFragment);

  @Override
  public abstract void injectHousePartialPayFragment(HousePartialPayFragment housePartialPayFragment);

  // HousePartialSummaryFragment's injector comes from app.feature.house, while the other house
  // summaries use their own short packages. Find the interface by its full name when renaming.
  @Override
  public abstract void injectHousePartialSummaryFragment(HousePartialSummaryFragment housePartialSummaryFragment);

  @Override
  public abstract void injectHousePaymentListFragment(HousePaymentListFragment housePaymentListFragment);

  @Override
  public abstract void injectHouseRegularAddressInfoFragment(HouseRegularAddressInfoFragment houseRegularAddressInfoFragment);

  @Override
  public abstract void injectHouseRegularDalroTorFragment(HouseRegularDalroTorFragment houseRegularDalroTorFragment);

  @Override
  public abstract void injectHouseRegularDateSelectionFragment(HouseRegularDateSelectionFragment houseRegularDateSelectionFragment);

  @Override
  public abstract void injectHouseRegularEntranceFragment(HouseRegularEntranceFragment houseRegularEntranceFragment);

  @Override
  public abstract void injectHouseRegularObsaZaFragment(HouseRegularObsaZaFragment houseRegularObsaZaFragment);

  @Override
  public abstract void injectHouseRegularGarbageFragment(HouseRegularGarbageFragment houseRegularGarbageFragment);

  @Override
  public abstract void injectHouseRegularOptionEditFragment(HouseRegularOptionEditFragment houseRegularOptionEditFragment);

  @Override
  public abstract void injectHouseRegularOptionFragment(HouseRegularOptionFragment houseRegularOptionFragment);

  @Override
  public abstract void injectHouseRegularPayFragment(HouseRegularPayFragment houseRegularPayFragment);

  @Override
  public abstract void injectHouseRegularSummaryFragment(HouseRegularSummaryFragment houseRegularSummaryFragment);

  @Override
  public abstract void injectIdentityInputFragment(IdentityInputFragment identityInputFragment);

  // The parameter type is prefixed with kitchenservicetime, while its injector interface is
  // app.feature.kitchen.KitchenServiceTimeChangeDialogInjector. The two names must keep pointing
  // at the same dialog class.
  @Override
  public abstract void injectKitchenServiceTimeChangeDialog(kitchenservicetime.KitchenServiceTimeChangeDialog kitchenServiceTimeChangeDialog);

  @Override
  public abstract void injectMakeRaldeNixFragment(MakeRaldeNixFragment makeRaldeNixFragment);

  @Override
  public abstract void injectMakingAddressDialog(address2.MakingAddressDialog makingAddressDialog);

  @Override
  public abstract void injectManagerDiscountCodeFragment(ManagerDiscountCodeFragment managerDiscountCodeFragment);

  // This type is spelled out in full because it is not imported. The same applies to the other
  // fully qualified parameters below. Shortening them needs a matching import, and the import must
  // not clash with an existing simple name.
  @Override
  public abstract void injectMileageHomeDialog(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog mileageHomeDialog);

  @Override
  public abstract void injectMyReservationFragment(MyReservationFragment myReservationFragment);

  @Override
  public abstract void injectNotAvailableChangingDialog(kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog notAvailableChangingDialog);

  // Office reservation flow entries begin here. They follow the same pattern as the house flow:
  // one-time and regular variants, and a separate entry for every edit screen.
  @Override
  public abstract void injectOfficeAddressChoiceFragment(OfficeAddressChoiceFragment officeAddressChoiceFragment);

  @Override
  public abstract void injectOfficeAddressFragment(OfficeAddressFragment officeAddressFragment);

  // OfficeInputViewFragment belongs to address input rather than the office reservation flow. Its
  // injector is app.input.OfficeInputViewFragmentInjector.
  @Override
  public abstract void injectOfficeInputViewFragment(OfficeInputViewFragment officeInputViewFragment);

  @Override
  public abstract void injectOfficeOneTimeDalroTorEditFragment(OfficeOneTimeDalroTorEditFragment officeOneTimeDalroTorEditFragment);

  @Override
  public abstract void injectOfficeOneTimeDalroTorFragment(OfficeOneTimeDalroTorFragment officeOneTimeDalroTorFragment);

  @Override
  public abstract void injectOfficeOneTimeDateSelectionFragment(OfficeOneTimeDateSelectionFragment officeOneTimeDateSelectionFragment);

  @Override
  public abstract void injectOfficeOneTimeEntranceEditFragment(OfficeOneTimeEntranceEditFragment officeOneTimeEntranceEditFragment);

  @Override
  public abstract void injectOfficeOneTimeEntranceFragment(OfficeOneTimeEntranceFragment officeOneTimeEntranceFragment);

  @Override
  public abstract void injectOfficeOneTimeExtraInfoEditFragment(OfficeOneTimeExtraInfoEditFragment officeOneTimeExtraInfoEditFragment);

  @Override
  public abstract void injectOfficeOneTimeExtraInfoFragment(OfficeOneTimeExtraInfoFragment officeOneTimeExtraInfoFragment);

  @Override
  public abstract void injectOfficeOneTimeObsaZaFragment(OfficeOneTimeObsaZaFragment officeOneTimeObsaZaFragment);

  @Override
  public abstract void injectOfficeOneTimeGarbageFragment(OfficeOneTimeGarbageFragment officeOneTimeGarbageFragment);

  @Override
  public abstract void injectOfficeOneTimePayFragment(OfficeOneTimePayFragment officeOneTimePayFragment);

  @Override
  public abstract void injectOfficeOneTimeSummaryFragment(OfficeOneTimeSummaryFragment officeOneTimeSummaryFragment);

  @Override
  public abstract void injectOfficePaymentListFragment(OfficePaymentListFragment officePaymentListFragment);

  @Override
  public abstract void injectOfficePeriodIntroFragment(OfficePeriodIntroFragment officePeriodIntroFragment);

  @Override
  public abstract void injectGarleLiaDalroTorEditFragment(GarleLiaDalroTorEditFragment garleLiaDalroTorEditFragment);

  @Override
  public abstract void injectGarleLiaDalroTorFragment(GarleLiaDalroTorFragment garleLiaDalroTorFragment);

  @Override
  public abstract void injectGarleLiaDateSelectionFragment(GarleLiaDateSelectionFragment garleLiaDateSelectionFragment);

  @Override
  public abstract void injectGarleLiaEntranceEditFragment(GarleLiaEntranceEditFragment garleLiaEntranceEditFragment);

  @Override
  public abstract void injectGarleLiaEntranceFragment(GarleLiaEntranceFragment garleLiaEntranceFragment);

  @Override
  public abstract void injectGarleLiaExtraInfoEditFragment(GarleLiaExtraInfoEditFragment garleLiaExtraInfoEditFragment);

  @Override
  public abstract void injectGarleLiaExtraInfoFragment(GarleLiaExtraInfoFragment garleLiaExtraInfoFragment);

  @Override
  public abstract void injectGarleLiaObsaZaFragment(GarleLiaObsaZaFragment garleLiaObsaZaFragment);

  @Override
  public abstract void injectGarleLiaGarbageFragment(GarleLiaGarbageFragment garleLiaGarbageFragment);

  @Override
  public abstract void injectGarleLiaPayFragment(GarleLiaPayFragment garleLiaPayFragment);

  @Override
  public abstract void injectGarleLiaSummaryFragment(GarleLiaSummaryFragment garleLiaSummaryFragment);

  // The price summary dialog for office reservations is written fully qualified. Its injector
  // interface is officepricesummary.OfficeReservationPriceSummaryDialogInjector.
  @Override
  public abstract void injectOfficeReservationPriceSummaryDialog(kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationPriceSummaryDialog officeReservationPriceSummaryDialog);

  @Override
  public abstract void injectOfficeServiceIntroductionFragment(OfficeServiceIntroductionFragment officeServiceIntroductionFragment);

  // The parameter package is officeservicetime, while the injector is
  // app.office.worktime.OfficeServiceTimeChangeDialogInjector. Both must resolve to the same class
  // for the override to hold.
  @Override
  public abstract void injectOfficeServiceTimeChangeDialog(officeservicetime.OfficeServiceTimeChangeDialog officeServiceTimeChangeDialog);

  @Override
  public abstract void injectOneRoomAddressChoiceFragment(OneRoomAddressChoiceFragment oneRoomAddressChoiceFragment);

  @Override
  public abstract void injectOneRoomDalroTorFragment(OneRoomDalroTorFragment oneRoomDalroTorFragment);

  // The one-room flow container has its own entry apart from the one-room step screens. Injecting
  // the container does not inject the fragments it hosts; each of those is passed to its own
  // method.
  @Override
  public abstract void injectOneRoomFlowContainerFragment(OneRoomFlowContainerFragment oneRoomFlowContainerFragment);

  @Override
  public abstract void injectOneRoomFlowIntroFragment(OneRoomFlowIntroFragment oneRoomFlowIntroFragment);

  @Override
  public abstract void injectOneRoomFlowOneTimeDateTimeFragment(OneRoomFlowOneTimeDateTimeFragment oneRoomFlowOneTimeDateTimeFragment);

  @Override
  public abstract void injectOneRoomFlowRegularDateSelectionFragment(OneRoomFlowRegularDateSelectionFragment oneRoomFlowRegularDateSelectionFragment);

  @Override
  public abstract void injectAldaNoFragment(AldaNoFragment aldaNoFragment);

  // The dialog type lives in app.service, while its injector is
  // oneroomservicetime.OneRoomServiceTimeExplainDialogInjector.
  @Override
  public abstract void injectOneRoomServiceTimeExplainDialog(app.service.OneRoomServiceTimeExplainDialog oneRoomServiceTimeExplainDialog);

  @Override
  public abstract void injectOneRoomSummaryFragment(OneRoomSummaryFragment oneRoomSummaryFragment);

  @Override
  public abstract void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);

  // PermissionGuideDialogFragment is taken from the splash package, while its injector is imported
  // from permissionguide.
  @Override
  public abstract void injectPermissionGuideDialogFragment(kr.co.prinovo.user.presentation.view.splash.PermissionGuideDialogFragment permissionGuideDialogFragment);

  @Override
  public abstract void injectRegularChangeSelectionFragment(RegularChangeSelectionFragment regularChangeSelectionFragment);

  @Override
  public abstract void injectReservationCategoryFragment(ReservationCategoryFragment reservationCategoryFragment);

  // Two different simple names are involved here. ReservationIntroFragment is imported from the
  // navigation intro package, and ReservationIntroFragmentInjector from reservation.intro. Do not
  // confuse this with ReservationCategoryFragment, whose injector is prefixed instead.
  @Override
  public abstract void injectReservationIntroFragment(ReservationIntroFragment reservationIntroFragment);

  @Override
  public abstract void injectReservationServiceListFragment(ReservationServiceListFragment reservationServiceListFragment);

  @Override
  public abstract void injectReservationSuccessDialog(reservationsuccess.ReservationSuccessDialog reservationSuccessDialog);

  // Review entries for the schedule detail screens start here. They cover badge, confirm,
  // confirm-improvement and improvements, and each injector interface is imported from the review
  // package.
  @Override
  public abstract void injectReviewBadgeFragment(ReviewBadgeFragment reviewBadgeFragment);

  @Override
  public abstract void injectReviewConfirmFragment(ReviewConfirmFragment reviewConfirmFragment);

  @Override
  public abstract void injectReviewConfirmImprovementFragment(ReviewConfirmImprovementFragment reviewConfirmImprovementFragment);

  @Override
  public abstract void injectReviewImprovementsFragment(ReviewImprovementsFragment reviewImprovementsFragment);

  // ScheduleChangeDialog is taken from the house schedule-detail package, while its injector is
  // imported from app.reservation.house2.
  @Override
  public abstract void injectScheduleChangeDialog(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleChangeDialog scheduleChangeDialog);

  @Override
  public abstract void injectScheduleDetailHeaderFragment(ScheduleDetailHeaderFragment scheduleDetailHeaderFragment);

  @Override
  public abstract void injectServiceTimeChangeDialog(servicetime.ServiceTimeChangeDialog serviceTimeChangeDialog);

  // SettingFragment is imported from the main view package, while SettingFragmentInjector is
  // imported from home.popup. The two imports must stay aligned with the class this method serves.
  @Override
  public abstract void injectSettingFragment(SettingFragment settingFragment);

  // Store entries begin here: cart, claims, detail, orders, payment and reviews. Exchange and
  // return screens come in parallel sets (apply, detail, item selection, payment), and every
  // member of each set has its own entry.
  @Override
  public abstract void injectStoreCartFragment(StoreCartFragment storeCartFragment);

  @Override
  public abstract void injectStoreCartPaySummaryDialog(StoreCartPaySummaryDialog storeCartPaySummaryDialog);

  @Override
  public abstract void injectStoreClaimAddressListFragment(StoreClaimAddressListFragment storeClaimAddressListFragment);

  @Override
  public abstract void injectStoreClaimListFragment(StoreClaimListFragment storeClaimListFragment);

  @Override
  public abstract void injectStoreDetailFragment(StoreDetailFragment storeDetailFragment);

  @Override
  public abstract void injectStoreExchangeApplyFragment(StoreExchangeApplyFragment storeExchangeApplyFragment);

  @Override
  public abstract void injectStoreExchangeDetailFragment(StoreExchangeDetailFragment storeExchangeDetailFragment);

  // The exchange and return item-selection injectors both come from storeclaimselection, yet each
  // still overrides a separate method.
  @Override
  public abstract void injectStoreExchangeItemSelectionFragment(StoreExchangeItemSelectionFragment storeExchangeItemSelectionFragment);

  @Override
  public abstract void injectStoreExchangePaymentFragment(StoreExchangePaymentFragment storeExchangePaymentFragment);

  @Override
  public abstract void injectStoreMyPageFragment(StoreMyPageFragment storeMyPageFragment);

  @Override
  public abstract void injectStoreOrderListFragment(StoreOrderListFragment storeOrderListFragment);

  @Override
  public abstract void injectStorePayAddressFragment(StorePayAddressFragment storePayAddressFragment);

  @Override
  public abstract void injectStorePayFragment(StorePayFragment storePayFragment);

  @Override
  public abstract void injectStoreReturnApplyFragment(StoreReturnApplyFragment storeReturnApplyFragment);

  @Override
  public abstract void injectStoreReturnDetailFragment(StoreReturnDetailFragment storeReturnDetailFragment);

  @Override
  public abstract void injectStoreReturnItemSelectionFragment(StoreReturnItemSelectionFragment storeReturnItemSelectionFragment);

  @Override
  public abstract void injectStoreReturnPaymentFragment(StoreReturnPaymentFragment storeReturnPaymentFragment);

  @Override
  public abstract void injectStoreReviewAddFragment(StoreReviewAddFragment storeReviewAddFragment);

  @Override
  public abstract void injectStoreReviewDescriptionDialog(StoreReviewDescriptionDialog storeReviewDescriptionDialog);

  @Override
  public abstract void injectStoreReviewDetailFragment(StoreReviewDetailFragment storeReviewDetailFragment);

  // The review history screen and its tab screen share the storereviewhistory injector package,
  // but they are separate types with separate entries.
  @Override
  public abstract void injectStoreReviewHistoryFragment(StoreReviewHistoryFragment storeReviewHistoryFragment);

  @Override
  public abstract void injectStoreReviewHistoryTabFragment(StoreReviewHistoryTabFragment storeReviewHistoryTabFragment);

  @Override
  public abstract void injectStoreReviewListFragment(StoreReviewListFragment storeReviewListFragment);

  @Override
  public abstract void injectStoreReviewReportFragment(StoreReviewReportFragment storeReviewReportFragment);

  // StoreReviewSortKeyDialog and its injector both sit under app.storereview, with the dialog type
  // written fully qualified.
  @Override
  public abstract void injectStoreReviewSortKeyDialog(app.storereview.StoreReviewSortKeyDialog storeReviewSortKeyDialog);

  @Override
  public abstract void injectStoreWebFragment(StoreWebFragment storeWebFragment);

  @Override
  public abstract void injectWelfareCodeVerifyFragment(WelfareCodeVerifyFragment welfareCodeVerifyFragment);

  @Override
  public abstract void injectWelfareEmailVerifyFragment(WelfareEmailVerifyFragment welfareEmailVerifyFragment);

  // WelfareVerifySuccessDialog comes from app.welfare.verify, while its injector is
  // welfare.WelfareVerifySuccessDialogInjector. The code and email verify screens above use their
  // own injector packages.
  @Override
  public abstract void injectWelfareVerifySuccessDialog(app.welfare.verify.WelfareVerifySuccessDialog welfareVerifySuccessDialog);

  // This is abstract and declared by an implemented interface, like the inject methods. Whether
  // each call returns a new builder or a shared one is decided by the subclass, not here.
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  // As a member interface with no access modifier, this is implicitly static and visible only
  // within app.res2. Code outside the package can reach it only through its supertype dagger.hilt.android.internal.builders.FragmentComponentBuilder.
  interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override dagger.hilt.android.components.FragmentComponent build();

    /**
     * The return type stays dagger.hilt.android.internal.builders.FragmentComponentBuilder rather than FragmentComponentBuilder. A chained
     * fragment(f).build() therefore resolves build() against dagger.hilt.android.internal.builders.FragmentComponentBuilder's declaration, not the
     * narrowed one above. The parameter is androidx.fragment.app.Fragment, so platform
     * android.app.Fragment instances do not type-check here.
     */
    @Override dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
  }
}
