package app.res2;

import debug.DebugHelper;
import kr.co.prinovo.common.base.BaseActivityMembersInjector;
import kr.co.prinovo.media.ui.slide.ImageSlideActivity;
import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity;
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity;
import kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity;
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity;
import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity;
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity;
import kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity;
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity;
import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity;
import kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity;
import kr.co.prinovo.user.presentation.view.splash.AgreementActivity;
import kr.co.prinovo.user.recognition.CardRecognitionActivity;

/**
 * Holds the nested component implementations for the app. Nothing here is called directly by
 * activities; each activity type gets its own private inject method below.
 */
public abstract class AppComponent {

    /**
     * Per-activity component. Each injectX method writes the same two members, logic and the debug
     * helper, through BaseActivityMembersInjector. A new activity built on the same base needs its
     * own method with both calls. Without it, neither member is written for that type by this
     * component.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Refers to this same instance. Being final, it can never point at a different component.
         */
        private final ActivityComponentImpl self = this;
        /**
         * App-wide bindings come from here. Of its members, these methods read only
         * debugHelperProvider.
         */
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Fills the base-activity members of an ImageSlideActivity. The activity must already
         * exist, since fields are set on the given object and no new one is created.
         */
        private ImageSlideActivity injectImageSlide(ImageSlideActivity activity) {
            // logic() is called once per injection. Whether repeated calls hand out one shared
            // object or a new one each time is decided inside logic(), not here.
            BaseActivityMembersInjector.injectLogic(activity, logic());
            // The provider's result is cast to DebugHelper. If that binding ever yields another
            // type, this fails with ClassCastException when the activity is injected, not at
            // compile time. get() runs on every injection, so scoping of the helper rests with the
            // singleton component's provider.
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            // Returns the same object it was given, already filled in, so a caller can inject and
            // use the result in one expression.
            return activity;
        }

        /**
         * Same shape as injectImageSlide: logic first, then the debug helper, then the same
         * instance back. The two writes touch separate members, so their order here carries no
         * dependency between them.
         */
        private ImageSubmitActivity injectImageSubmit(ImageSubmitActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Declaration order of these private methods has no effect in Java. Grouping or sorting
         * them changes nothing at run time.
         */
        private MakeRaldeNixActivity injectMakeRaldeNix(MakeRaldeNixActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Each method takes its own concrete activity type rather than the shared base. A caller
         * with the wrong activity type cannot reach the wrong method without a cast.
         */
        private ManagerChangeActivity injectManagerChange(ManagerChangeActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ManagerToPickActivity injectManagerToPick(ManagerToPickActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AccountActivity injectAccount(AccountActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private MileageHistoryActivity injectMileageHistory(MileageHistoryActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AddressBasicInfoActivity injectAddressBasicInfo(AddressBasicInfoActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private MileageHomeActivity injectMileageHome(MileageHomeActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AddressDetailActivity injectAddressDetail(AddressDetailActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private MyCouponActivity injectMyCoupon(MyCouponActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AddressListActivity injectAddressList(AddressListActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private NotificationCenterActivity injectNotificationCenter(NotificationCenterActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AddressSearchActivity injectAddressSearch(AddressSearchActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeAddressBasicInfoActivity injectOfficeAddressBasicInfo(OfficeAddressBasicInfoActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private AgreementActivity injectAgreement(AgreementActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeChangeScheduleActivity injectOfficeChangeSchedule(OfficeChangeScheduleActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Same two injections as every other screen here. This activity receives no extra members
         * beyond logic and the debug helper.
         */
        private CardRecognitionActivity injectCardRecognition(CardRecognitionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Payment screens get exactly the same two members as the rest. Any extra dependency one
         * of them needs is not supplied by this method.
         */
        private OfficePaymentSelectionActivity injectOfficePaymentSelection(OfficePaymentSelectionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioKitchenGarbageActivity injectZendeVioKitchenGarbage(ZendeVioKitchenGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeReservationMainActivity injectOfficeReservationMain(OfficeReservationMainActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioOneRoomGarbageActivity injectZendeVioOneRoomGarbage(ZendeVioOneRoomGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeReviewActivity injectOfficeReview(OfficeReviewActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioOneTimeGarbageActivity injectZendeVioOneTimeGarbage(ZendeVioOneTimeGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeScheduleCancelActivity injectOfficeScheduleCancel(OfficeScheduleCancelActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioOneTimeOptionActivity injectZendeVioOneTimeOption(ZendeVioOneTimeOptionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeScheduleDetailActivity injectOfficeScheduleDetail(OfficeScheduleDetailActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioPartialGarbageActivity injectZendeVioPartialGarbage(ZendeVioPartialGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OfficeScheduleExpirationActivity injectOfficeScheduleExpiration(OfficeScheduleExpirationActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioRegularGarbageActivity injectZendeVioRegularGarbage(ZendeVioRegularGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OneRoomMainActivity injectOneRoomMain(OneRoomMainActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ZendeVioRegularOptionActivity injectZendeVioRegularOption(ZendeVioRegularOptionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private OptionDetailActivity injectOptionDetail(OptionDetailActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOfficeOneTimeDalroTorActivity injectChangeOfficeOneTimeDalroTor(ChangeOfficeOneTimeDalroTorActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private PayHistoryDetailActivity injectPayHistoryDetail(PayHistoryDetailActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOfficeOneTimeEntranceActivity injectChangeOfficeOneTimeEntrance(ChangeOfficeOneTimeEntranceActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private PaymentHistoryActivity injectPaymentHistory(PaymentHistoryActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOfficeOneTimeExtraInfoActivity injectChangeOfficeOneTimeExtraInfo(ChangeOfficeOneTimeExtraInfoActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Retry reuses the common pattern. Each call to this method injects afresh, so a recreated
         * activity gets logic() and the provider called again rather than reusing the previous
         * instance's values.
         */
        private PaymentRetryActivity injectPaymentRetry(PaymentRetryActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOfficeOneTimeGarbageActivity injectChangeOfficeOneTimeGarbage(ChangeOfficeOneTimeGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * The point screens (this one, PointApply, PointCharge, PointHistory) each have their own
         * method even though the bodies match. Every activity type needs a method typed to it.
         */
        private PointActivity injectPoint(PointActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeGarleLiaDalroTorActivity injectChangeGarleLiaDalroTor(ChangeGarleLiaDalroTorActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private PointApplyActivity injectPointApply(PointApplyActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeGarleLiaEntranceActivity injectChangeGarleLiaEntrance(ChangeGarleLiaEntranceActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private PointChargeActivity injectPointCharge(PointChargeActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeGarleLiaExtraInfoActivity injectChangeGarleLiaExtraInfo(ChangeGarleLiaExtraInfoActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private PointHistoryActivity injectPointHistory(PointHistoryActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeGarleLiaGarbageActivity injectChangeGarleLiaGarbage(ChangeGarleLiaGarbageActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ProfileSettingActivity injectProfileSetting(ProfileSettingActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOneRoomOneTimeDateSelectionActivity injectChangeOneRoomOneTimeDateSelection(ChangeOneRoomOneTimeDateSelectionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ReservationIntroMainActivity injectReservationIntroMain(ReservationIntroMainActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        private ChangeOneRoomRegularDateSelectionActivity injectChangeOneRoomRegularDateSelection(ChangeOneRoomRegularDateSelectionActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }

        /**
         * Last of the per-activity methods. Adding a member to the base activity means adding one
         * more BaseActivityMembersInjector call to every method in this class, or the new member
         * is left unwritten for the types that miss it.
         */
        private ReservationMainActivity injectReservationMain(ReservationMainActivity activity) {
            BaseActivityMembersInjector.injectLogic(activity, logic());
            BaseActivityMembersInjector.injectDebugHelper(activity, (DebugHelper) singletonComponent.debugHelperProvider.get());
            return activity;
        }
    }
}
