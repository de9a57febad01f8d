package app.res2;

import app.weekday.WeekdayTestInjector;

import home.popup.UserMainActivityInjector;

import app.reservation.house2.HouseScheduleDetailInjector;

import agreement.SplashInjector;

import officeschedule.OfficeScheduleDetailActivityInjector;

import review.ReviewMainActivityInjector;
import review.OfficeReviewActivityInjector;

import android.app.Activity;

import chatroom.ChatRoomActivityInjector;

import co.kr.prinovo.chat.ui.chatlist.ChatListActivity;
import co.kr.prinovo.chat.ui.room.ChatRoomActivity;
import co.kr.prinovo.chat.ui.video.VideoPreviewActivity;

import java.util.Map;

import kr.co.prinovo.common.base.CommonBaseActivity;
import kr.co.prinovo.common.base.CommonBaseActivityInjector;
import kr.co.prinovo.media.ui.slide.ImageSlideActivity;
import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity;
import kr.co.prinovo.user.PushRouterActivity;
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity;
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity;
import kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity;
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
import kr.co.prinovo.user.presentation.view.setting.point.PointHistoryInjector;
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

import app.feature.payment.TabPaymentListActivityInjector;

/**
 * Activity-scoped injection component; carries one injector per activity of the app.
 */
public abstract class AppActivityComponent implements chatlist.ChatListActivityInjector, ChatRoomActivityInjector,
        video.VideoPreviewActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        CommonBaseActivityInjector, slideshow.ImageSlideComponent, feature.media.ImageSubmitComponent,
        PushRouterActivityInjector, webview.UserCommonWebViewActivityInjector,
        address.houseinfo.AddressDetailActivityInjector, address.injection.AddressBasicInfoInjector,
        address.injection.AddressSearchInjector, address.injection.OfficeAddressBasicInfoInjector,
        app.identity.IdentityVerifyInjector, UserMainActivityInjector, app.home.bannerlist.HomeBannerListInjector,
        notificationcenter.NotificationCenterInjector, profilesetup.ProfileSettingActivityInjector,
        app.reservation.di.DateSelectionCalendarInjector, app.reservation.di.TimeSelectionInjector,
        app.reservation.servicetime.ChangePeriodAndDayOfWeekActivityInjector, app.reservation.servicetime.ChangeScheduleMainActivityInjector,
        changeschedule2.ChangeOneRoomOneTimeComponent, app.schedule.effect.ChangeOneRoomRegularComponent,
        app.reservation.garbage.ChangeKitchenGarbageInjector, garbage.ZendeVioPartialGarbageInjector,
        app.di.reservation.ReservationMainActivityInjector, app.di.kitchen.HouseKitchenReservationMainInjector,
        oneroomreservation.OneRoomMainActivityInjector,
        house.reservation.HousePartialReservationMainActivityComponent,
        app.reservation.manager.ManagerToPickActivityComponent, dalrotor.ui.DalroTorActivityInjector,
        dalrotor.ui.ReservationIntroMainActivityInjector, app.optiondetail.OptionDetailInjector,
        app.office.OfficeMainActivityInjector, app.raldenix.MakeRaldeNixActivityInjector,
        app.office2.OfficeChangeInjector, cleaning.tool.state.ChangeOfficeOneTimeDalroTorInjector,
        app.torsatra.OfficeDalroTorInjector, entrance.EntranceSettingActivityInjector,
        entrance.ExitSettingActivityInjector, app.di.office.OfficeOneTimeEntranceInjector,
        regularentrance.ChangeGarleLiaEntranceActivityInjector,
        onetimeextrainfo.ChangeOfficeOneTimeExtraInfoActivityInjector,
        regularextrainfo.ChangeGarleLiaExtraInfoActivityInjector,
        onetimegarbage.ChangeOfficeOneTimeGarbageActivityInjector, app.office.garbage.ChangeOfficeGarbageInjector,
        app.point.PointApplyComponent, app.ui.creditcard.CreditCardInputComponent, changeschedule.ManagerChangeComponent,
        app.garbage.intent.ZendeVioOneRoomGarbageInjector, app.garbage.ZendeVioOneTimeGarbageInjector,
        app.zendevio.ZendeVioOneTimeOptionInjector, app.garbage.change.ZendeVioRegularGarbageComponent,
        zendevio.RegularOptionInjector, HouseScheduleDetailInjector, app.reservation.cancel.HouseScheduleCancelInjector,
        app.payhistory.PayHistoryInjector, OfficeScheduleDetailActivityInjector,
        app.di.officecancel.OfficeScheduleCancelInjector, expiration.OfficeScheduleExpirationActivityInjector,
        paymenthistory.PaymentHistoryActivityInjector, OfficeReviewActivityInjector, ReviewMainActivityInjector,
        storedetail.ReservationStoreDetailInjector, datastore.DataStoreViewActivityInjector,
        account.AccountActivityInjector, app.di.address.AddressListActivityInjector, app.coupon.add.CouponAddInjector,
        couponhistory.CouponHistoryActivityInjector, mycoupon.MyCouponActivityInjector,
        gift.GiftAddSuccessActivityInjector, gift.GiftMainActivityInjector, giftadd.GiftAddActivityInjector,
        app.mileage.MileageHomeActivityInjector, mileagehistory.MileageHistoryActivityInjector,
        TabPaymentListActivityInjector, payment.HousePaymentSelectionInjector,
        office.payment.selection.OfficePaymentSelectionComponent, payment.retry.PaymentRetryComponent,
        store.payment.ui.StorePaymentSelectionInjector,
        kr.co.prinovo.user.presentation.view.setting.point.PointActivityInjector,
        kr.co.prinovo.user.presentation.view.setting.point.PointChargeInjector, PointHistoryInjector,
        WeekdayTestInjector, unregister.UnregisterActivityInjector, app.welfare.verify.WelfareBusinessVerifyInjector,
        agreement.AgreementInjector, SplashInjector, app.store.StoreInjector,
        storeaddress.StorePayDetailAddressActivityInjector, app.recognition.CardRecognitionInjector {

    // Every member below is abstract and marked @Override, so each must match a method of some
    // interface in the implements list. Dropping that interface from the list turns the matching
    // @Override into a compile error. Repeating a method here adds no behavior. A concrete
    // subclass must implement every method of every listed interface, whether or not that method
    // is repeated in this class.
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    // The Map is a raw type, so nothing here fixes its key or value types. Readers get Object and
    // must cast, and writes through it are unchecked.
    @Override
    public abstract Map getViewModelKeys();

    // Each inject method takes exactly one concrete activity class and has its own name, so the
    // caller picks the method by name and never by overload resolution. Java forbids a second
    // method with the same name and parameter type in this class, so a duplicate entry fails to
    // compile. A new method here needs its injector interface in the implements list first, or its
    // @Override fails. The methods run in alphabetical order of activity name; keeping that order
    // makes a missing or repeated entry easy to spot.
    @Override
    public abstract void injectAccountActivity(AccountActivity activity);

    @Override
    public abstract void injectAddressBasicInfoActivity(AddressBasicInfoActivity activity);

    @Override
    public abstract void injectAddressDetailActivity(AddressDetailActivity activity);

    @Override
    public abstract void injectAddressListActivity(AddressListActivity activity);

    @Override
    public abstract void injectAddressSearchActivity(AddressSearchActivity activity);

    @Override
    public abstract void injectAgreementActivity(AgreementActivity activity);

    @Override
    public abstract void injectCardRecognitionActivity(CardRecognitionActivity activity);

    @Override
    public abstract void injectZendeVioKitchenGarbageActivity(ZendeVioKitchenGarbageActivity activity);

    @Override
    public abstract void injectZendeVioOneRoomGarbageActivity(ZendeVioOneRoomGarbageActivity activity);

    @Override
    public abstract void injectZendeVioOneTimeGarbageActivity(ZendeVioOneTimeGarbageActivity activity);

    @Override
    public abstract void injectZendeVioOneTimeOptionActivity(ZendeVioOneTimeOptionActivity activity);

    @Override
    public abstract void injectZendeVioPartialGarbageActivity(ZendeVioPartialGarbageActivity activity);

    @Override
    public abstract void injectZendeVioRegularGarbageActivity(ZendeVioRegularGarbageActivity activity);

    @Override
    public abstract void injectZendeVioRegularOptionActivity(ZendeVioRegularOptionActivity activity);

    @Override
    public abstract void injectChangeOfficeOneTimeDalroTorActivity(ChangeOfficeOneTimeDalroTorActivity activity);

    @Override
    public abstract void injectChangeOfficeOneTimeEntranceActivity(ChangeOfficeOneTimeEntranceActivity activity);

    @Override
    public abstract void injectChangeOfficeOneTimeExtraInfoActivity(ChangeOfficeOneTimeExtraInfoActivity activity);

    @Override
    public abstract void injectChangeOfficeOneTimeGarbageActivity(ChangeOfficeOneTimeGarbageActivity activity);

    @Override
    public abstract void injectChangeGarleLiaDalroTorActivity(ChangeGarleLiaDalroTorActivity activity);

    @Override
    public abstract void injectChangeGarleLiaEntranceActivity(ChangeGarleLiaEntranceActivity activity);

    @Override
    public abstract void injectChangeGarleLiaExtraInfoActivity(ChangeGarleLiaExtraInfoActivity activity);

    @Override
    public abstract void injectChangeGarleLiaGarbageActivity(ChangeGarleLiaGarbageActivity activity);

    @Override
    public abstract void injectChangeOneRoomOneTimeDateSelectionActivity(ChangeOneRoomOneTimeDateSelectionActivity activity);

    @Override
    public abstract void injectChangeOneRoomRegularDateSelectionActivity(ChangeOneRoomRegularDateSelectionActivity activity);

    @Override
    public abstract void injectChangePeriodAndDayOfWeekActivity(ChangePeriodAndDayOfWeekActivity activity);

    @Override
    public abstract void injectChangeScheduleMainActivity(ChangeScheduleMainActivity activity);

    @Override
    public abstract void injectChatListActivity(ChatListActivity activity);

    @Override
    public abstract void injectChatRoomActivity(ChatRoomActivity activity);

    @Override
    public abstract void injectDalroTorActivity(DalroTorActivity activity);

    // The parameter is a base class. Any subclass of CommonBaseActivity also compiles against this
    // method, even one with its own method in this list, because Java widens the argument to the
    // parameter type. Which method runs depends only on the name the caller writes.
    @Override
    public abstract void injectCommonBaseActivity(CommonBaseActivity activity);

    @Override
    public abstract void injectCouponAddActivity(CouponAddActivity activity);

    @Override
    public abstract void injectCouponHistoryActivity(CouponHistoryActivity activity);

    @Override
    public abstract void injectCreditCardInputActivity(CreditCardInputActivity activity);

    @Override
    public abstract void injectDataStoreViewActivity(DataStoreViewActivity activity);

    @Override
    public abstract void injectDateSelectionCalendarActivity(DateSelectionCalendarActivity activity);

    @Override
    public abstract void injectEntranceSettingActivity(EntranceSettingActivity activity);

    @Override
    public abstract void injectExitSettingActivity(ExitSettingActivity activity);

    @Override
    public abstract void injectGiftAddActivity(GiftAddActivity activity);

    @Override
    public abstract void injectGiftAddSuccessActivity(GiftAddSuccessActivity activity);

    @Override
    public abstract void injectGiftMainActivity(GiftMainActivity activity);

    @Override
    public abstract void injectHomeBannerListActivity(HomeBannerListActivity activity);

    @Override
    public abstract void injectHouseKitchenReservationMainActivity(HouseKitchenReservationMainActivity activity);

    @Override
    public abstract void injectHousePartialReservationMainActivity(HousePartialReservationMainActivity activity);

    @Override
    public abstract void injectHousePaymentSelectionActivity(HousePaymentSelectionActivity activity);

    @Override
    public abstract void injectHouseScheduleCancelActivity(HouseScheduleCancelActivity activity);

    @Override
    public abstract void injectHouseScheduleDetailActivity(HouseScheduleDetailActivity activity);

    @Override
    public abstract void injectIdentityVerifyActivity(IdentityVerifyActivity activity);

    @Override
    public abstract void injectImageSlideActivity(ImageSlideActivity activity);

    @Override
    public abstract void injectImageSubmitActivity(ImageSubmitActivity activity);

    @Override
    public abstract void injectMakeRaldeNixActivity(MakeRaldeNixActivity activity);

    @Override
    public abstract void injectManagerChangeActivity(ManagerChangeActivity activity);

    @Override
    public abstract void injectManagerToPickActivity(ManagerToPickActivity activity);

    @Override
    public abstract void injectMileageHistoryActivity(MileageHistoryActivity activity);

    @Override
    public abstract void injectMileageHomeActivity(MileageHomeActivity activity);

    @Override
    public abstract void injectMyCouponActivity(MyCouponActivity activity);

    @Override
    public abstract void injectNotificationCenterActivity(NotificationCenterActivity activity);

    @Override
    public abstract void injectOfficeAddressBasicInfoActivity(OfficeAddressBasicInfoActivity activity);

    @Override
    public abstract void injectOfficeChangeScheduleActivity(OfficeChangeScheduleActivity activity);

    @Override
    public abstract void injectOfficePaymentSelectionActivity(OfficePaymentSelectionActivity activity);

    @Override
    public abstract void injectOfficeReservationMainActivity(OfficeReservationMainActivity activity);

    @Override
    public abstract void injectOfficeReviewActivity(OfficeReviewActivity activity);

    @Override
    public abstract void injectOfficeScheduleCancelActivity(OfficeScheduleCancelActivity activity);

    @Override
    public abstract void injectOfficeScheduleDetailActivity(OfficeScheduleDetailActivity activity);

    @Override
    public abstract void injectOfficeScheduleExpirationActivity(OfficeScheduleExpirationActivity activity);

    @Override
    public abstract void injectOneRoomMainActivity(OneRoomMainActivity activity);

    @Override
    public abstract void injectOptionDetailActivity(OptionDetailActivity activity);

    @Override
    public abstract void injectPayHistoryDetailActivity(PayHistoryDetailActivity activity);

    @Override
    public abstract void injectPaymentHistoryActivity(PaymentHistoryActivity activity);

    @Override
    public abstract void injectPaymentRetryActivity(PaymentRetryActivity activity);

    @Override
    public abstract void injectPointActivity(PointActivity activity);

    @Override
    public abstract void injectPointApplyActivity(PointApplyActivity activity);

    @Override
    public abstract void injectPointChargeActivity(PointChargeActivity activity);

    @Override
    public abstract void injectPointHistoryActivity(PointHistoryActivity activity);

    @Override
    public abstract void injectProfileSettingActivity(ProfileSettingActivity activity);

    // PushRouterActivityInjector appears in the implements list with no package and no import. It
    // therefore resolves only within app.res2 or java.lang, and moving this class to another
    // package breaks that reference.
    @Override
    public abstract void injectPushRouterActivity(PushRouterActivity activity);

    @Override
    public abstract void injectReservationIntroMainActivity(ReservationIntroMainActivity activity);

    @Override
    public abstract void injectReservationMainActivity(ReservationMainActivity activity);

    @Override
    public abstract void injectReservationStoreDetailActivity(ReservationStoreDetailActivity activity);

    @Override
    public abstract void injectReviewMainActivity(ReviewMainActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectStoreActivity(StoreActivity activity);

    @Override
    public abstract void injectStorePayDetailAddressActivity(StorePayDetailAddressActivity activity);

    @Override
    public abstract void injectStorePaymentSelectionActivity(StorePaymentSelectionActivity activity);

    @Override
    public abstract void injectTabPaymentListActivity(TabPaymentListActivity activity);

    @Override
    public abstract void injectTimeSelectionActivity(TimeSelectionActivity activity);

    @Override
    public abstract void injectUnregisterActivity(UnregisterActivity activity);

    @Override
    public abstract void injectUserCommonWebViewActivity(UserCommonWebViewActivity activity);

    @Override
    public abstract void injectUserMainActivity(UserMainActivity activity);

    @Override
    public abstract void injectVideoPreviewActivity(VideoPreviewActivity activity);

    @Override
    public abstract void injectWeekdayTestActivity(WeekdayTestActivity activity);

    @Override
    public abstract void injectWelfareBusinessVerifyActivity(WelfareBusinessVerifyActivity activity);

    // The return type dagger.hilt.android.internal.builders.ViewComponentBuilder is the interface that AppViewComponent.Builder extends. Because that
    // Builder overrides view(View) and build(), both methods are declared on dagger.hilt.android.internal.builders.ViewComponentBuilder or its
    // supertypes and can be called on what this returns.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    // Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder, the type that
    // AppActivityRetainedComponent.activityComponentBuilder() returns. As a nested interface
    // without a modifier it is static and package-private, so code outside app.res2 can name only
    // dagger.hilt.android.internal.builders.ActivityComponentBuilder, not Builder.
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * The parameter is the platform type android.app.Activity, so any activity is accepted
         * here, not only those with an inject method above. The return type is dagger.hilt.android.internal.builders.ActivityComponentBuilder rather than
         * Builder, so a chained call continues on the parent type.
         */
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

        /**
         * The result's static type is dagger.hilt.android.components.ActivityComponent, one of the interfaces this class implements, rather
         * than AppActivityComponent. Both overrides in Builder keep the parent's return types
         * unchanged.
         */
        @Override
        dagger.hilt.android.components.ActivityComponent build();
    }
}
