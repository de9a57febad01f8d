package app.res2;

import android.view.View;

import androidx.fragment.app.Fragment;
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity;
import co.kr.prinovo.chat.ui.room.ChatRoomActivity;
import co.kr.prinovo.chat.ui.video.VideoPreviewActivity;

import app.res2.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import addresscheck.AddressCheckConfirmDialog;
import kr.co.prinovo.common.base.BaseActivity;
import kr.co.prinovo.common.base.UserPreferenceStore;
import kr.co.prinovo.common.base.WebContentView;
import kr.co.prinovo.common.base.WebContentViewMembersInjector;
import kr.co.prinovo.media.ui.slide.ImageSlideActivity;
import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity;
import kr.co.prinovo.user.PushRouterActivity;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity;
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity;
import kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity;
import kr.co.prinovo.user.presentation.view.main.SettingFragment;
import kr.co.prinovo.user.presentation.view.main.UserMainActivity;
import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity;
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity;
import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity;
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity;
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity;
import kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity;
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity;
import kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity;
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity;
import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity;
import kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity;
import kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity;
import kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity;
import kr.co.prinovo.user.presentation.view.splash.AgreementActivity;
import kr.co.prinovo.user.presentation.view.splash.SplashActivity;
import kr.co.prinovo.user.presentation.view.store.StoreActivity;
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity;
import kr.co.prinovo.user.recognition.CardRecognitionActivity;
import settings.SettingFragment_MembersInjector;

/**
 * This is the holder for the component implementations. It declares no members of its own, and its
 * nested classes are private, so only code inside this class can create or reach them.
 */
public abstract class AppComponent {

  // Activity-scoped component: each inject call is forwarded to its member injector.
  private static final class ActivityComponentImpl extends ActivityInjectorBase {
    /**
     * This is a typed reference to this instance, handed to child builders in
     * viewComponentBuilder. Children therefore hold the concrete ActivityComponentImpl rather than
     * ActivityInjectorBase and can reach its members directly.
     */
    private final ActivityComponentImpl selfComponent = this;

    /**
     * This is the parent singleton component. It is passed unchanged to each view component built
     * in viewComponentBuilder.
     */
    private final SingletonComponentImpl singletonComponent;

    /**
     * This is the parent retained component. Like the singleton parent, it is passed unchanged to
     * every view component created from this activity component.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Every override in this class only forwards the activity to an inject helper and returns
     * nothing. The helper names do not follow one pattern: some drop the "Activity" suffix and
     * some add "2". When adding or changing an entry, match helper to override by parameter type,
     * not by name.
     */
    @Override
    public void injectAccountActivity(AccountActivity activity) {
      injectAccount(activity);
    }

    @Override
    public void injectAddressBasicInfoActivity(AddressBasicInfoActivity activity) {
      injectAddressBasicInfo(activity);
    }

    @Override
    public void injectAddressDetailActivity(AddressDetailActivity activity) {
      injectAddressDetail(activity);
    }

    @Override
    public void injectAddressListActivity(AddressListActivity activity) {
      injectAddressList(activity);
    }

    @Override
    public void injectAddressSearchActivity(AddressSearchActivity activity) {
      injectAddressSearch(activity);
    }

    @Override
    public void injectAgreementActivity(AgreementActivity activity) {
      injectAgreement(activity);
    }

    @Override
    public void injectCardRecognitionActivity(CardRecognitionActivity activity) {
      injectCardRecognition(activity);
    }

    @Override
    public void injectZendeVioKitchenGarbageActivity(ZendeVioKitchenGarbageActivity activity) {
      injectZendeVioKitchenGarbage(activity);
    }

    @Override
    public void injectZendeVioOneRoomGarbageActivity(ZendeVioOneRoomGarbageActivity activity) {
      injectZendeVioOneRoomGarbage(activity);
    }

    @Override
    public void injectZendeVioOneTimeGarbageActivity(ZendeVioOneTimeGarbageActivity activity) {
      injectZendeVioOneTimeGarbage(activity);
    }

    @Override
    public void injectZendeVioOneTimeOptionActivity(ZendeVioOneTimeOptionActivity activity) {
      injectZendeVioOneTimeOption(activity);
    }

    @Override
    public void injectZendeVioPartialGarbageActivity(ZendeVioPartialGarbageActivity activity) {
      injectZendeVioPartialGarbage(activity);
    }

    @Override
    public void injectZendeVioRegularGarbageActivity(ZendeVioRegularGarbageActivity activity) {
      injectZendeVioRegularGarbage(activity);
    }

    @Override
    public void injectZendeVioRegularOptionActivity(ZendeVioRegularOptionActivity activity) {
      injectZendeVioRegularOption(activity);
    }

    @Override
    public void injectChangeOfficeOneTimeDalroTorActivity(
        ChangeOfficeOneTimeDalroTorActivity activity) {
      injectChangeOfficeOneTimeDalroTor(activity);
    }

    @Override
    public void injectChangeOfficeOneTimeEntranceActivity(ChangeOfficeOneTimeEntranceActivity activity) {
      injectChangeOfficeOneTimeEntrance(activity);
    }

    @Override
    public void injectChangeOfficeOneTimeExtraInfoActivity(ChangeOfficeOneTimeExtraInfoActivity activity) {
      injectChangeOfficeOneTimeExtraInfo(activity);
    }

    @Override
    public void injectChangeOfficeOneTimeGarbageActivity(ChangeOfficeOneTimeGarbageActivity activity) {
      injectChangeOfficeOneTimeGarbage(activity);
    }

    @Override
    public void injectChangeGarleLiaDalroTorActivity(
        ChangeGarleLiaDalroTorActivity activity) {
      injectChangeGarleLiaDalroTor(activity);
    }

    @Override
    public void injectChangeGarleLiaEntranceActivity(ChangeGarleLiaEntranceActivity activity) {
      injectChangeGarleLiaEntrance(activity);
    }

    @Override
    public void injectChangeGarleLiaExtraInfoActivity(ChangeGarleLiaExtraInfoActivity activity) {
      injectChangeGarleLiaExtraInfo(activity);
    }

    @Override
    public void injectChangeGarleLiaGarbageActivity(ChangeGarleLiaGarbageActivity activity) {
      injectChangeGarleLiaGarbage(activity);
    }

    @Override
    public void injectChangeOneRoomOneTimeDateSelectionActivity(
        ChangeOneRoomOneTimeDateSelectionActivity activity) {
      injectChangeOneRoomOneTimeDateSelection(activity);
    }

    @Override
    public void injectChangeOneRoomRegularDateSelectionActivity(
        ChangeOneRoomRegularDateSelectionActivity activity) {
      injectChangeOneRoomRegularDateSelection(activity);
    }

    @Override
    public void injectChangePeriodAndDayOfWeekActivity(ChangePeriodAndDayOfWeekActivity activity) {
      injectChangePeriodAndDayOfWeekActivity2(activity);
    }

    @Override
    public void injectChangeScheduleMainActivity(ChangeScheduleMainActivity activity) {
      injectChangeScheduleMainActivity2(activity);
    }

    @Override
    public void injectChatListActivity(ChatListActivity activity) {
      injectChatListActivity2(activity);
    }

    @Override
    public void injectChatRoomActivity(ChatRoomActivity activity) {
      injectChatRoomActivity2(activity);
    }

    @Override
    public void injectDalroTorActivity(DalroTorActivity activity) {
      injectDalroTorActivity2(activity);
    }

    @Override
    public void injectCommonBaseActivity(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectCouponAddActivity(CouponAddActivity activity) {
      injectCouponAddActivity2(activity);
    }

    @Override
    public void injectCouponHistoryActivity(CouponHistoryActivity activity) {
      injectCouponHistoryActivity2(activity);
    }

    @Override
    public void injectCreditCardInputActivity(CreditCardInputActivity activity) {
      injectCreditCardInputActivity2(activity);
    }

    @Override
    public void injectDataStoreViewActivity(DataStoreViewActivity activity) {
      injectDataStoreViewActivity2(activity);
    }

    @Override
    public void injectDateSelectionCalendarActivity(DateSelectionCalendarActivity activity) {
      injectDateSelectionCalendarActivity2(activity);
    }

    @Override
    public void injectEntranceSettingActivity(EntranceSettingActivity activity) {
      injectEntranceSettingActivity2(activity);
    }

    @Override
    public void injectExitSettingActivity(ExitSettingActivity activity) {
      injectExitSettingActivity2(activity);
    }

    @Override
    public void injectGiftAddActivity(GiftAddActivity activity) {
      injectGiftAddActivity2(activity);
    }

    @Override
    public void injectGiftAddSuccessActivity(GiftAddSuccessActivity activity) {
      injectGiftAddSuccessActivity2(activity);
    }

    @Override
    public void injectGiftMainActivity(GiftMainActivity activity) {
      injectGiftMainActivity2(activity);
    }

    @Override
    public void injectHomeBannerListActivity(HomeBannerListActivity activity) {
      injectHomeBannerListActivity2(activity);
    }

    @Override
    public void injectHouseKitchenReservationMainActivity(HouseKitchenReservationMainActivity activity) {
      injectHouseKitchenReservationMainActivity2(activity);
    }

    @Override
    public void injectHousePartialReservationMainActivity(HousePartialReservationMainActivity activity) {
      injectHousePartialReservationMainActivity2(activity);
    }

    @Override
    public void injectHousePaymentSelectionActivity(HousePaymentSelectionActivity activity) {
      injectHousePaymentSelectionActivity2(activity);
    }

    @Override
    public void injectHouseScheduleCancelActivity(HouseScheduleCancelActivity activity) {
      injectHouseScheduleCancelActivity2(activity);
    }

    @Override
    public void injectHouseScheduleDetailActivity(HouseScheduleDetailActivity activity) {
      injectHouseScheduleDetailActivity2(activity);
    }

    @Override
    public void injectIdentityVerifyActivity(IdentityVerifyActivity activity) {
      injectIdentityVerify(activity);
    }

    @Override
    public void injectImageSlideActivity(ImageSlideActivity activity) {
      injectImageSlide(activity);
    }

    @Override
    public void injectImageSubmitActivity(ImageSubmitActivity activity) {
      injectImageSubmit(activity);
    }

    @Override
    public void injectMakeRaldeNixActivity(MakeRaldeNixActivity activity) {
      injectMakeRaldeNix(activity);
    }

    @Override
    public void injectManagerChangeActivity(ManagerChangeActivity activity) {
      injectManagerChange(activity);
    }

    @Override
    public void injectManagerToPickActivity(ManagerToPickActivity activity) {
      injectManagerToPick(activity);
    }

    @Override
    public void injectMileageHistoryActivity(MileageHistoryActivity activity) {
      injectMileageHistory(activity);
    }

    @Override
    public void injectMileageHomeActivity(MileageHomeActivity activity) {
      injectMileageHome(activity);
    }

    @Override
    public void injectMyCouponActivity(MyCouponActivity activity) {
      injectMyCoupon(activity);
    }

    @Override
    public void injectNotificationCenterActivity(NotificationCenterActivity activity) {
      injectNotificationCenter(activity);
    }

    @Override
    public void injectOfficeAddressBasicInfoActivity(OfficeAddressBasicInfoActivity activity) {
      injectOfficeAddressBasicInfo(activity);
    }

    @Override
    public void injectOfficeChangeScheduleActivity(OfficeChangeScheduleActivity activity) {
      injectOfficeChangeSchedule(activity);
    }

    @Override
    public void injectOfficePaymentSelectionActivity(OfficePaymentSelectionActivity activity) {
      injectOfficePaymentSelection(activity);
    }

    @Override
    public void injectOfficeReservationMainActivity(OfficeReservationMainActivity activity) {
      injectOfficeReservationMain(activity);
    }

    @Override
    public void injectOfficeReviewActivity(OfficeReviewActivity activity) {
      injectOfficeReview(activity);
    }

    @Override
    public void injectOfficeScheduleCancelActivity(OfficeScheduleCancelActivity activity) {
      injectOfficeScheduleCancel(activity);
    }

    @Override
    public void injectOfficeScheduleDetailActivity(OfficeScheduleDetailActivity activity) {
      injectOfficeScheduleDetail(activity);
    }

    @Override
    public void injectOfficeScheduleExpirationActivity(OfficeScheduleExpirationActivity activity) {
      injectOfficeScheduleExpiration(activity);
    }

    @Override
    public void injectOneRoomMainActivity(OneRoomMainActivity activity) {
      injectOneRoomMain(activity);
    }

    @Override
    public void injectOptionDetailActivity(OptionDetailActivity activity) {
      injectOptionDetail(activity);
    }

    @Override
    public void injectPayHistoryDetailActivity(PayHistoryDetailActivity activity) {
      injectPayHistoryDetail(activity);
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity activity) {
      injectPaymentHistory(activity);
    }

    @Override
    public void injectPaymentRetryActivity(PaymentRetryActivity activity) {
      injectPaymentRetry(activity);
    }

    @Override
    public void injectPointActivity(PointActivity activity) {
      injectPoint(activity);
    }

    @Override
    public void injectPointApplyActivity(PointApplyActivity activity) {
      injectPointApply(activity);
    }

    @Override
    public void injectPointChargeActivity(PointChargeActivity activity) {
      injectPointCharge(activity);
    }

    @Override
    public void injectPointHistoryActivity(PointHistoryActivity activity) {
      injectPointHistory(activity);
    }

    @Override
    public void injectProfileSettingActivity(ProfileSettingActivity activity) {
      injectProfileSetting(activity);
    }

    /**
     * PushRouterActivity gets no member injection. The call returns without touching the activity,
     * so any field it might expect from the graph stays at its Java default (null, 0 or false).
     */
    @Override
    public void injectPushRouterActivity(PushRouterActivity activity) {}

    @Override
    public void injectReservationIntroMainActivity(ReservationIntroMainActivity activity) {
      injectReservationIntroMain(activity);
    }

    @Override
    public void injectReservationMainActivity(ReservationMainActivity activity) {
      injectReservationMain(activity);
    }

    @Override
    public void injectReservationStoreDetailActivity(ReservationStoreDetailActivity activity) {
      injectReservationStoreDetailActivity2(activity);
    }

    @Override
    public void injectReviewMainActivity(ReviewMainActivity activity) {
      injectReviewMainActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public void injectStoreActivity(StoreActivity activity) {
      injectStoreActivity2(activity);
    }

    @Override
    public void injectStorePayDetailAddressActivity(StorePayDetailAddressActivity activity) {
      injectStorePayDetailAddressActivity2(activity);
    }

    @Override
    public void injectStorePaymentSelectionActivity(StorePaymentSelectionActivity activity) {
      injectStorePaymentSelectionActivity2(activity);
    }

    @Override
    public void injectTabPaymentListActivity(TabPaymentListActivity activity) {
      injectTabPaymentListActivity2(activity);
    }

    @Override
    public void injectTimeSelectionActivity(TimeSelectionActivity activity) {
      injectTimeSelectionActivity2(activity);
    }

    @Override
    public void injectUnregisterActivity(UnregisterActivity activity) {
      injectUnregisterActivity2(activity);
    }

    @Override
    public void injectUserCommonWebViewActivity(UserCommonWebViewActivity activity) {
      injectCommonWebViewActivity(activity);
    }

    @Override
    public void injectUserMainActivity(UserMainActivity activity) {
      injectUserMainActivity2(activity);
    }

    @Override
    public void injectVideoPreviewActivity(VideoPreviewActivity activity) {
      injectVideoPreviewActivity2(activity);
    }

    @Override
    public void injectWeekdayTestActivity(WeekdayTestActivity activity) {
      injectWeekdayTestActivity2(activity);
    }

    @Override
    public void injectWelfareBusinessVerifyActivity(WelfareBusinessVerifyActivity activity) {
      injectWelfareBusinessVerifyActivity2(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // This returns a new builder on every call; nothing is cached. The view component it builds
      // gets this instance as its activity parent, together with the same singleton and retained
      // parents. Views therefore resolve activity-level bindings exactly as their host activity
      // does.
      return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }
  }

  // Fragment-scoped component.
  private static final class ComponentInjector extends FragmentInjectorBase {
    private final ComponentInjector selfComponent = this;

    /**
     * The fragment component reads the singleton parent's coroutineContextProvider when injecting
     * SettingFragment.
     */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The host activity's component is the source of the ViewModel factory returned by
     * getHiltInternalFactoryFactory.
     */
    private final ActivityComponentImpl activityComponent;

    /**
     * The fragment component keeps only references to its three parents. The shown methods take
     * every object they hand out from one of them. Because it stores the activity component, that
     * component stays reachable for as long as this fragment component does.
     */
    ComponentInjector(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * This sets the one field SettingFragment receives here, then returns the same instance so the
     * call can be used as an expression. A null fragment is passed straight through to the members
     * injector.
     */
    private SettingFragment injectUserDataStore(SettingFragment instance) {
      // The object from singletonComponent.coroutineContextProvider is cast to UserDataStore, so
      // that provider must yield one. Any other type makes the cast throw ClassCastException while
      // the fragment is being injected, before SettingFragment ever sees the field.
      SettingFragment_MembersInjector.injectUserDataStore(instance, (UserDataStore) singletonComponent.coroutineContextProvider.get());
      return instance;
    }

    /**
     * The fragment component does not create a factory of its own. It returns the host activity's,
     * so ViewModels requested from a fragment go through the same factory setup as those requested
     * from its activity. If this used a separate factory, the two could disagree.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The body is empty. The dialog is accepted, but nothing is set on it, so it must not depend
     * on fields filled by this component. A null argument is never dereferenced here.
     */
    @Override
    public void injectAddressCheckConfirmDialog(
        AddressCheckConfirmDialog addressCheckConfirmDialog) {

    }
  }

  // View-scoped component.
  private static final class ApplicationComponent extends ViewInjectorBase {
    private final ApplicationComponent selfComponent = this;

    /**
     * The view component reads the singleton parent's coroutineContextProvider when injecting
     * WebContentView.
     */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The view component stores the same three parents as the fragment component. Views therefore
     * draw on the singleton and activity components directly, with no fragment level in between.
     */
    ApplicationComponent(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * This sets the common data store on the view and returns the same instance. The value comes
     * from the singleton component, so all views injected here share whatever object that provider
     * supplies.
     */
    private WebContentView injectCommonDataStore(WebContentView instance) {
      // The same rule applies on the view side. The object from coroutineContextProvider must be a
      // UserPreferenceStore, or the cast throws ClassCastException during view injection. The
      // provider belongs to the singleton component, so every WebContentView receives whatever
      // that one provider returns.
      WebContentViewMembersInjector.injectCommonDataStore(instance, (UserPreferenceStore) singletonComponent.coroutineContextProvider.get());
      return instance;
    }

    /**
     * This is the entry point for views. The common data store is the only member set, and the
     * instance returned by the helper is discarded because the caller already holds the view.
     */
    @Override
    public void injectWebContentView(WebContentView webContentView) {
      injectCommonDataStore(webContentView);
    }
  }
}
