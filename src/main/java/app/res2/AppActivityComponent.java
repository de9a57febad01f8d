/*
 * Declares the activity-level Hilt component: one instance is built for each activity through
 * AppActivityRetainedComponent's activityComponentBuilder, and its concrete subclass fills each
 * listed activity's injected members through the matching inject method. The same instance is the
 * parent of fragment, view and view-model components and hands out their builders, so anything
 * scoped to the activity is shared with everything below it. It also supplies the pieces Hilt uses
 * to build the activity's view-model factory. Every member is abstract, so this type holds no
 * state and runs no logic of its own.
 */
package app.res2;

import java.util.Map;

/**
 * Activity-scoped injection component; carries one injector per activity of the app.
 */
public abstract class AppActivityComponent implements
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    account.AccountActivityInjector,
    address.houseinfo.AddressDetailActivityInjector,
    address.injection.AddressBasicInfoInjector,
    address.injection.AddressSearchInjector,
    address.injection.OfficeAddressBasicInfoInjector,
    agreement.AgreementInjector,
    agreement.SplashInjector,
    app.coupon.add.CouponAddInjector,
    app.di.address.AddressListActivityInjector,
    app.di.kitchen.HouseKitchenReservationMainInjector,
    app.di.office.OfficeOneTimeEntranceInjector,
    app.di.officecancel.OfficeScheduleCancelInjector,
    app.di.reservation.ReservationMainActivityInjector,
    app.feature.payment.TabPaymentListActivityInjector,
    app.garbage.ZendeVioOneTimeGarbageInjector,
    app.garbage.change.ZendeVioRegularGarbageComponent,
    app.garbage.intent.ZendeVioOneRoomGarbageInjector,
    app.home.bannerlist.HomeBannerListInjector,
    app.identity.IdentityVerifyInjector,
    app.mileage.MileageHomeActivityInjector,
    app.office.OfficeMainActivityInjector,
    app.office.garbage.ChangeOfficeGarbageInjector,
    app.office2.OfficeChangeInjector,
    app.optiondetail.OptionDetailInjector,
    app.payhistory.PayHistoryInjector,
    app.point.PointApplyComponent,
    app.raldenix.MakeRaldeNixActivityInjector,
    app.rating.OfficeReviewActivityInjector,
    app.rating.ReviewMainActivityInjector,
    app.res2.PushRouterActivityInjector,
    app.reservation.cancel.HouseScheduleCancelInjector,
    app.reservation.di.DateSelectionCalendarInjector,
    app.reservation.di.TimeSelectionInjector,
    app.reservation.garbage.ChangeKitchenGarbageInjector,
    app.reservation.house2.HouseScheduleDetailInjector,
    app.reservation.manager.ManagerToPickActivityComponent,
    app.reservation.servicetime.ChangePeriodAndDayOfWeekActivityInjector,
    app.reservation.servicetime.ChangeScheduleMainActivityInjector,
    app.schedule.effect.ChangeOneRoomRegularComponent,
    app.store.StoreInjector,
    app.torsatra.OfficeDalroTorInjector,
    app.ui.creditcard.CreditCardInputComponent,
    app.weekday.WeekdayTestInjector,
    app.welfare.verify.WelfareBusinessVerifyInjector,
    app.zendevio.ZendeVioOneTimeOptionInjector,
    changeschedule.ManagerChangeComponent,
    changeschedule2.ChangeOneRoomOneTimeComponent,
    cleaning.tool.state.ChangeOfficeOneTimeDalroTorInjector,
    couponhistory.CouponHistoryActivityInjector,
    dalrotor.ui.DalroTorActivityInjector,
    dalrotor.ui.ReservationIntroMainActivityInjector,
    datastore.DataStoreViewActivityInjector,
    entrance.EntranceSettingActivityInjector,
    entrance.ExitSettingActivityInjector,
    expiration.OfficeScheduleExpirationActivityInjector,
    feature.media.ImageSubmitComponent,
    garbage.ZendeVioPartialGarbageInjector,
    gift.GiftAddSuccessActivityInjector,
    gift.GiftMainActivityInjector,
    giftadd.GiftAddActivityInjector,
    home.popup.UserMainActivityInjector,
    house.reservation.HousePartialReservationMainActivityComponent,
    kr.co.prinovo.common.base.CommonBaseActivityInjector,
    kr.co.prinovo.user.presentation.view.setting.point.PointActivityInjector,
    kr.co.prinovo.user.presentation.view.setting.point.PointChargeInjector,
    kr.co.prinovo.user.presentation.view.setting.point.PointHistoryInjector,
    mileagehistory.MileageHistoryActivityInjector,
    mycoupon.MyCouponActivityInjector,
    notificationcenter.NotificationCenterInjector,
    office.payment.selection.OfficePaymentSelectionComponent,
    officedetail.OfficeScheduleDetailInjector,
    oneroomreservation.OneRoomMainActivityInjector,
    onetimeextrainfo.ChangeOfficeOneTimeExtraInfoActivityInjector,
    onetimegarbage.ChangeOfficeOneTimeGarbageActivityInjector,
    payment.HousePaymentSelectionInjector,
    payment.retry.PaymentRetryComponent,
    paymenthistory.PaymentHistoryActivityInjector,
    profilesetup.ProfileSettingActivityInjector,
    regularentrance.ChangeGarleLiaEntranceActivityInjector,
    regularextrainfo.ChangeGarleLiaExtraInfoActivityInjector,
    slideshow.ImageSlideComponent,
    store.payment.ui.StorePaymentSelectionInjector,
    storeaddress.StorePayDetailAddressActivityInjector,
    storedetail.ReservationStoreDetailInjector,
    unregister.UnregisterActivityInjector,
    webview.UserCommonWebViewActivityInjector,
    zendevio.RegularOptionInjector {
  // Hilt's fragment component manager calls this to make each fragment's component a child of this
  // one. A fragment can then be injected with anything bound here or in the activity-retained and
  // singleton ancestors. The fragment must be given to the builder before build().
  @Override
  public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

  // Supplies the factory-factory Hilt uses to wrap the activity's default
  // ViewModelProvider.Factory. View models marked as Hilt view models are created through a
  // view-model component, and all others fall through to the wrapped default factory.
  @Override
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  // Each Hilt view model gets a fresh component from this builder, seeded with its
  // SavedStateHandle. Bindings scoped to that component therefore live as long as the view model,
  // not the activity.
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

  // The Map is a raw type, so nothing here fixes its key or value types.
  @Override
  public abstract Map getViewModelKeys();

  // Used for views injected by Hilt whose context is this activity. The child component takes the
  // View before build() and can see this component's bindings. AppViewComponent's Builder extends
  // the builder type returned here.
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

  // One inject method per entry point, named after its class, in the order of the method names.
  @Override
  public abstract void injectAccountActivity(kr.co.prinovo.user.presentation.view.setting.account.AccountActivity accountActivity);

  // Dagger ties a members-injection method to its parameter type and ignores the method name. Each
  // screen in address.creation therefore needs a method of its own.
  @Override
  public abstract void injectAddressBasicInfoActivity(kr.co.prinovo.user.presentation.view.address.creation.AddressBasicInfoActivity addressBasicInfoActivity);

  // Members declared on AddressDetailActivity's superclasses are injected before its own, as
  // JSR-330 ordering requires.
  @Override
  public abstract void injectAddressDetailActivity(kr.co.prinovo.user.presentation.view.address.AddressDetailActivity addressDetailActivity);

  // Only non-private fields and methods marked @Inject are filled. A private field on this
  // activity stays null after the call.
  @Override
  public abstract void injectAddressListActivity(kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity addressListActivity);

  // Activity-scoped bindings resolve to one instance for this activity. A new search activity gets
  // a new component and therefore fresh instances.
  @Override
  public abstract void injectAddressSearchActivity(kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity addressSearchActivity);

  // Unscoped bindings yield a new object on every request, so calling this twice on the same
  // activity reassigns its fields with new objects.
  @Override
  public abstract void injectAgreementActivity(kr.co.prinovo.user.presentation.view.splash.AgreementActivity agreementActivity);

  // This regular screen and its one-time counterpart in onetime.change each have their own
  // parameter type, so they are injected separately.
  @Override
  public abstract void injectChangeGarleLiaDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity changeGarleLiaDalroTorActivity);

  // Members injection is used here because the platform, not Dagger, constructs the activity,
  // which rules out constructor injection.
  @Override
  public abstract void injectChangeGarleLiaEntranceActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity changeGarleLiaEntranceActivity);

  // Paired with injectChangeOfficeOneTimeExtraInfoActivity. Changing one screen's injected fields
  // leaves the other's method untouched.
  @Override
  public abstract void injectChangeGarleLiaExtraInfoActivity(kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity changeGarleLiaExtraInfoActivity);

  // A field declared as Provider or Lazy receives a handle, and the real object is only created
  // when get() is called on it.
  @Override
  public abstract void injectChangeGarleLiaGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity changeGarleLiaGarbageActivity);

  // One-time counterpart of injectChangeGarleLiaDalroTorActivity; both types sit under
  // reservation.office.dalrotor.
  @Override
  public abstract void injectChangeOfficeOneTimeDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity changeOfficeOneTimeDalroTorActivity);

  // The return type is void, so the caller keeps its own reference and the fields are set on that
  // instance in place.
  @Override
  public abstract void injectChangeOfficeOneTimeEntranceActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity changeOfficeOneTimeEntranceActivity);

  // Dependencies resolve here, then in the activity-retained parent, then in the singleton root,
  // so app-wide bindings are reachable.
  @Override
  public abstract void injectChangeOfficeOneTimeExtraInfoActivity(kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity changeOfficeOneTimeExtraInfoActivity);

  // The one-time garbage change screen. The regular variant has its own method,
  // injectChangeGarleLiaGarbageActivity.
  @Override
  public abstract void injectChangeOfficeOneTimeGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity changeOfficeOneTimeGarbageActivity);

  // One-time and regular one-room date selection live in separate packages under
  // reservation.change.oneroom, so each has its own method.
  @Override
  public abstract void injectChangeOneRoomOneTimeDateSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity changeOneRoomOneTimeDateSelectionActivity);

  // Any superclass members of this activity are filled first, then its own fields.
  @Override
  public abstract void injectChangeOneRoomRegularDateSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity changeOneRoomRegularDateSelectionActivity);

  // ChangePeriodAndDayOfWeekActivity and ChangeScheduleMainActivity share reservation.change but
  // are separate parameter types with separate methods.
  @Override
  public abstract void injectChangePeriodAndDayOfWeekActivity(kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity changePeriodAndDayOfWeekActivity);

  @Override
  public abstract void injectChangeScheduleMainActivity(kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity changeScheduleMainActivity);

  // The parameter is BaseActivity itself. For any subclass passed here, only members declared on
  // BaseActivity and its supertypes are injected, and the subclass's own fields need a method
  // typed on that subclass.
  @Override
  public abstract void injectCommonBaseActivity(kr.co.prinovo.common.base.BaseActivity baseActivity);

  // The coupon screens are split across setting.coupon and its history and mycoupon subpackages,
  // with one method for each.
  @Override
  public abstract void injectCouponAddActivity(kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity couponAddActivity);

  @Override
  public abstract void injectCouponHistoryActivity(kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity couponHistoryActivity);

  // Lives in reservation.pay next to PointApplyActivity, and both get the same activity-level
  // bindings.
  @Override
  public abstract void injectCreditCardInputActivity(kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity creditCardInputActivity);

  // Shares reservation.navigation with ReservationIntroMainActivity, and OptionDetailActivity sits
  // in its option subpackage.
  @Override
  public abstract void injectDalroTorActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity dalroTorActivity);

  @Override
  public abstract void injectDataStoreViewActivity(kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity dataStoreViewActivity);

  // The entrance and exit setting screens sit in the same package but are distinct types, so each
  // needs a method.
  @Override
  public abstract void injectEntranceSettingActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity entranceSettingActivity);

  @Override
  public abstract void injectExitSettingActivity(kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity exitSettingActivity);

  // GiftAddActivity is in gift.add, while GiftAddSuccessActivity and GiftMainActivity are directly
  // in gift.
  @Override
  public abstract void injectGiftAddActivity(kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity giftAddActivity);

  @Override
  public abstract void injectGiftAddSuccessActivity(kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity giftAddSuccessActivity);

  @Override
  public abstract void injectGiftMainActivity(kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity giftMainActivity);

  @Override
  public abstract void injectHomeBannerListActivity(kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity homeBannerListActivity);

  // One of four house reservation entry screens under house.main: kitchen, partial, oneroom and
  // full.
  @Override
  public abstract void injectHouseKitchenReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity houseKitchenReservationMainActivity);

  @Override
  public abstract void injectHousePartialReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity housePartialReservationMainActivity);

  // House, office and store payment selection each sit in their own setting.payment subpackage and
  // are injected by separate methods.
  @Override
  public abstract void injectHousePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity housePaymentSelectionActivity);

  // The house cancel screen; the office one is injectOfficeScheduleCancelActivity, under
  // scheduledetail.office.cancel.
  @Override
  public abstract void injectHouseScheduleCancelActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity houseScheduleCancelActivity);

  @Override
  public abstract void injectHouseScheduleDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity houseScheduleDetailActivity);

  @Override
  public abstract void injectIdentityVerifyActivity(kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity identityVerifyActivity);

  // ImageSlideActivity and ImageSubmitActivity come from the kr.co.prinovo.media packages, yet
  // this same activity component injects them.
  @Override
  public abstract void injectImageSlideActivity(kr.co.prinovo.media.ui.slide.ImageSlideActivity imageSlideActivity);

  @Override
  public abstract void injectImageSubmitActivity(kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity imageSubmitActivity);

  @Override
  public abstract void injectMakeRaldeNixActivity(kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity makeRaldeNixActivity);

  // ManagerChangeActivity sits in scheduledetail, while ManagerToPickActivity below sits in
  // reservation.manager.
  @Override
  public abstract void injectManagerChangeActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity managerChangeActivity);

  @Override
  public abstract void injectManagerToPickActivity(kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity managerToPickActivity);

  @Override
  public abstract void injectMileageHistoryActivity(kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity mileageHistoryActivity);

  @Override
  public abstract void injectMileageHomeActivity(kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity mileageHomeActivity);

  @Override
  public abstract void injectMyCouponActivity(kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity myCouponActivity);

  // Scoped objects are created lazily on the first request, then reused for the rest of this
  // activity's component.
  @Override
  public abstract void injectNotificationCenterActivity(kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity notificationCenterActivity);

  @Override
  public abstract void injectOfficeAddressBasicInfoActivity(kr.co.prinovo.user.presentation.view.address.creation.OfficeAddressBasicInfoActivity officeAddressBasicInfoActivity);

  @Override
  public abstract void injectOfficeChangeScheduleActivity(kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity officeChangeScheduleActivity);

  @Override
  public abstract void injectOfficePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity officePaymentSelectionActivity);

  @Override
  public abstract void injectOfficeReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity officeReservationMainActivity);

  // OfficeReviewActivity and ReviewMainActivity share scheduledetail.review.
  @Override
  public abstract void injectOfficeReviewActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity officeReviewActivity);

  @Override
  public abstract void injectOfficeScheduleCancelActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity officeScheduleCancelActivity);

  @Override
  public abstract void injectOfficeScheduleDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity officeScheduleDetailActivity);

  @Override
  public abstract void injectOfficeScheduleExpirationActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity officeScheduleExpirationActivity);

  @Override
  public abstract void injectOneRoomMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity oneRoomMainActivity);

  @Override
  public abstract void injectOptionDetailActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity optionDetailActivity);

  // The house pay-history detail; its office counterpart is PaymentHistoryActivity in
  // scheduledetail.office.payhistory.
  @Override
  public abstract void injectPayHistoryDetailActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity payHistoryDetailActivity);

  @Override
  public abstract void injectPaymentHistoryActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity paymentHistoryActivity);

  // Sits under setting.payment.store.retry, beside the store payment selection screen.
  @Override
  public abstract void injectPaymentRetryActivity(kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity paymentRetryActivity);

  @Override
  public abstract void injectPointActivity(kr.co.prinovo.user.presentation.view.setting.point.PointActivity pointActivity);

  // PointApplyActivity is in reservation.pay, apart from the three setting.point screens injected
  // by the methods around it.
  @Override
  public abstract void injectPointApplyActivity(kr.co.prinovo.user.presentation.view.reservation.pay.PointApplyActivity pointApplyActivity);

  @Override
  public abstract void injectPointChargeActivity(kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity pointChargeActivity);

  @Override
  public abstract void injectPointHistoryActivity(kr.co.prinovo.user.presentation.view.setting.point.PointHistoryActivity pointHistoryActivity);

  @Override
  public abstract void injectProfileSettingActivity(kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity profileSettingActivity);

  // PushRouterActivity sits directly in kr.co.prinovo.user, outside the presentation.view tree.
  @Override
  public abstract void injectPushRouterActivity(kr.co.prinovo.user.PushRouterActivity pushRouterActivity);

  @Override
  public abstract void injectReservationIntroMainActivity(kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity reservationIntroMainActivity);

  @Override
  public abstract void injectReservationMainActivity(kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity reservationMainActivity);

  // Store detail, store and store pay-address screens live in different packages, with one method
  // each.
  @Override
  public abstract void injectReservationStoreDetailActivity(kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity reservationStoreDetailActivity);

  @Override
  public abstract void injectReviewMainActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity reviewMainActivity);

  @Override
  public abstract void injectSplashActivity(kr.co.prinovo.user.presentation.view.splash.SplashActivity splashActivity);

  @Override
  public abstract void injectStoreActivity(kr.co.prinovo.user.presentation.view.store.StoreActivity storeActivity);

  @Override
  public abstract void injectStorePayDetailAddressActivity(kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity storePayDetailAddressActivity);

  @Override
  public abstract void injectStorePaymentSelectionActivity(kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity storePaymentSelectionActivity);

  @Override
  public abstract void injectTabPaymentListActivity(kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity tabPaymentListActivity);

  // Date and time selection share reservation.calendar but are injected separately.
  @Override
  public abstract void injectDateSelectionCalendarActivity(kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity dateSelectionCalendarActivity);

  @Override
  public abstract void injectTimeSelectionActivity(kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity timeSelectionActivity);

  @Override
  public abstract void injectUnregisterActivity(kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity unregisterActivity);

  // UserCommonWebViewActivity lives in presentation.base. A subclass passed here gets only the
  // members declared on this class and its supertypes.
  @Override
  public abstract void injectUserCommonWebViewActivity(kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity userCommonWebViewActivity);

  @Override
  public abstract void injectUserMainActivity(kr.co.prinovo.user.presentation.view.main.UserMainActivity userMainActivity);

  // WeekdayTestActivity sits in setting.test.
  @Override
  public abstract void injectWeekdayTestActivity(kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity weekdayTestActivity);

  @Override
  public abstract void injectWelfareBusinessVerifyActivity(kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity welfareBusinessVerifyActivity);

  // Kitchen and partial garbage changes sit under house.garbage, while the other ZendeVio screens
  // sit under scheduledetail.change.full.
  @Override
  public abstract void injectZendeVioKitchenGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity zendeVioKitchenGarbageActivity);

  @Override
  public abstract void injectZendeVioOneRoomGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity zendeVioOneRoomGarbageActivity);

  @Override
  public abstract void injectZendeVioOneTimeGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity zendeVioOneTimeGarbageActivity);

  @Override
  public abstract void injectZendeVioOneTimeOptionActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity zendeVioOneTimeOptionActivity);

  @Override
  public abstract void injectZendeVioPartialGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity zendeVioPartialGarbageActivity);

  // The regular and one-time ZendeVio garbage screens live in separate regular and onetime
  // packages and are separate types.
  @Override
  public abstract void injectZendeVioRegularGarbageActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity zendeVioRegularGarbageActivity);

  @Override
  public abstract void injectZendeVioRegularOptionActivity(kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity zendeVioRegularOptionActivity);
}
