package app.res2;

import agreement.AgreementKeyRegistry;

import app.event.EventHandler;

import app.reservation.house2.HouseScheduleDetailFeature;
import app.reservation.house2.HouseScheduleDetailKeysB;
import app.reservation.servicetime.RegularChangeSelectionModule;
import kr.co.prinovo.user.global.ReservationNoticeUrlData;
import app.store.claim.StoreClaimEntryProvider;

import com.google.common.collect.ImmutableMap;

import app.res2.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import gift2.GiftDetailModule;

import home.popup.FlagProviderModuleThree;
import home.popup.FlagProviderModuleTwo;
import home.popup.PopupManager;

import java.util.Map;

import kr.co.prinovo.common.base.BaseActivity_MembersInjector;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity;
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity;

import rating.RatingLazyKeyB;
import rating.RatingLazyKeyC;
import rating.RatingLazyKeyD;
import rating.RatingLazyKeyE;
import rating.RatingLazyKeyF;
import rating.RatingProviderB;
import rating.RatingProviderC;
import rating.RatingProviderD;
import rating.RatingProviderE;
import rating.RatingProviderF;

import app.imageupload.ImageUploadBridge;

/**
 * Top-level holder whose only shown member is the activity-level component below. Being abstract,
 * it is never instantiated directly.
 */
public abstract class AppComponent {

  /**
   * Activity-level component. It owns no providers of its own: each binding it hands out is read
   * from the singleton component or built on demand. The activity-retained component is only
   * passed along to the builders it creates. Both parent references are final, so an instance
   * keeps the same parents for its whole lifetime.
   */
  private static final class ActivityComponentImpl extends app.res2.ActivityComponent {

    /**
     * Same object as this, kept as a field so it can be handed to the fragment builder as the
     * activity-level parent. Every fragment builder from this component receives this exact
     * instance.
     */
    private final ActivityComponentImpl self = this;

    /**
     * Application-wide parent. Every provider read in this class lives here: the debug helper, the
     * user data store and the three upload use cases. Each method dereferences it directly, so it
     * must be set before any of them runs.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Activity-retained parent. No method here reads a binding from it. It is only forwarded to
     * the fragment and view model builders, so the components they create sit under the same
     * retained scope.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Fills the BaseActivity members of an activity that is already constructed. It returns the
     * same instance, so the call can be used as an expression. Only the two base-class members are
     * set here. Nothing else on the activity is touched.
     */
    private ChangePeriodAndDayOfWeekActivity injectChangePeriodAndDayOfWeekActivity2(
        ChangePeriodAndDayOfWeekActivity instance) {
      // The handler comes from a fresh call to getAnalyticsService, not from a field of this
      // component. Each injected activity therefore goes through the analytics factory separately.
      BaseActivity_MembersInjector.injectLogic(instance, getAnalyticsService());
      // get() runs at injection time. The activity receives whatever the singleton provider
      // returns at that moment, not a provider it can query later.
      BaseActivity_MembersInjector.injectDebugHelper(instance, singletonCImpl.provideDebugHelperProvider.get());
      return instance;
    }

    /**
     * Same two calls in the same order as the ChangePeriodAndDayOfWeekActivity injector above. If
     * BaseActivity gains another injected member, both methods need the extra call.
     */
    private ReservationStoreDetailActivity injectReservationStoreDetailActivity2(
        ReservationStoreDetailActivity instance) {
      BaseActivity_MembersInjector.injectLogic(instance, getAnalyticsService());
      BaseActivity_MembersInjector.injectDebugHelper(instance, singletonCImpl.provideDebugHelperProvider.get());
      return instance;
    }

    /**
     * Returns a new ImageUploadBridge on every call and caches nothing. Callers that need one
     * shared bridge must keep the result themselves.
     */
    ImageUploadBridge createViewModelFactory() {
      // Arguments are passed by position and must follow the constructor's parameter order: image
      // compression, presigned URL, then file upload. Each use case is read from its singleton
      // provider at the moment the bridge is built.
      return new ImageUploadBridge(singletonCImpl.bindCompressImageUseCaseProvider.get(), singletonCImpl.bindPresignedUrlUseCaseProvider.get(), singletonCImpl.bindUploadFileUseCaseProvider.get());
    }

    /**
     * Builds the EventHandler that both injectors pass to injectLogic. Its only input is the user
     * data store, so changing which store the singleton provides changes the handler every
     * activity injected here receives.
     */
    EventHandler getAnalyticsService(
        ) {
      // The store provider's get() runs on every call, which is once per injected activity.
      // Whether the handler is shared or new is decided inside AnalyticsServiceFactory, not here.
      return AnalyticsServiceFactory.provideAnalyticsService(singletonCImpl.provideUserDataStoreProvider.get());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Creates a new builder per call. It carries all three levels (singleton, activity-retained
      // and this activity) so the components it builds can reach bindings from any of them.
      return new FragmentCBuilder(singletonCImpl, activityRetainedComponentImpl, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key map with a builder that receives only the singleton and
      // activity-retained components, never this activity component. Nothing activity-scoped can
      // reach view models created through it. getViewModelKeys() runs again on each call, which
      // rebuilds the whole map and calls every provide() once more.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Creates a new builder on every call, separate from the one built inside the factory above.
      // Both are created with the same two parents.
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
    }

    // Each view model's lazy class key name mapped to the flag its module provides.
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(241)
          .put(account.ui.AccountLazyKey.lazyClassKeyName, account.ui.AccountEnabledProvider.provide())
          .put(addresscheck.AddressCheckKeysB.lazyClassKeyName, addresscheck.AddressCheckModule.provide())
          .put(app.di.address.AddressLazyKeyAlt.lazyClassKeyName, app.di.address.AddressModule.provide())
          .put(addressnumber.AddressDialogKeyMirror.lazyClassKeyName, addressnumber.AddressDialogModule.provide())
          .put(address.injection.AddressKeyHolderB.lazyClassKeyName, address.injection.AddressModuleAvailability.provide())
          .put(address.houseinfo.QuaternaryLazyClassKey.lazyClassKeyName, address.houseinfo.SecondaryEnabledModule.provide())
          .put(agreement.SplashKeyHolder.lazyClassKeyName, agreement.SplashEnabledProvider.provide())
          .put(app.recognition.CardRecognitionLazyKey.lazyClassKeyName, app.recognition.CardRecognitionProvider.provide())
          .put(app.reservation.servicetime.RegularChangeSelectionViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ChangeDaysOfWeekModule.provide())
          .put(app.reservation.garbage.KitchenLazyKeysB.lazyClassKeyName, app.reservation.garbage.KitchenAlwaysEnabledModule.provide())
          .put(app.garbage.intent.GarbageLazyKeysDebug.lazyClassKeyName, app.garbage.intent.GarbageFeatureStub.provide())
          .put(app.garbage.ZendeVioOneTimeGarbageClassKeys.lazyClassKeyName, app.garbage.ZendeVioOneTimeGarbageModule.provide())
          .put(app.zendevio.ZendeVioOneTimeOptionLazyKey.lazyClassKeyName, app.zendevio.ZendeVioOneTimeOptionProvider.provide())
          .put(garbage.ZendeVioPartialGarbageLazyKeyHolder.lazyClassKeyName, garbage.ZendeVioPartialGarbageFeature.provide())
          .put(app.garbage.change.ChangeGarbageLazyKey.lazyClassKeyName, app.garbage.change.ChangeGarbageModule.provide())
          .put(zendevio.RegularOptionLazyKeysB.lazyClassKeyName, zendevio.RegularOptionModule.provide())
          .put(cleaning.tool.state.ChangeOfficeOneTimeDalroTorLazyKeyHolder.lazyClassKeyName, cleaning.tool.state.ChangeOfficeOneTimeDalroTorFeature.provide())
          .put(app.di.office.OfficeEntranceClassKeysAlt.lazyClassKeyName, app.di.office.OfficeEntranceModule.provide())
          .put(obnorel.ObnoRelLazyKey.lazyClassKeyName, obnorel.ObnoRelModule.provide())
          .put(office.garbage2.OfficeGarbage2LazyKey.lazyClassKeyName, office.garbage2.OfficeGarbage2Module.provide())
          .put(app.torsatra.OfficeDalroTorKeyHolder.lazyClassKeyName, app.torsatra.OfficeDalroTorModule.provide())
          .put(office.entrance.OfficeEntranceLazyKey.lazyClassKeyName, office.entrance.OfficeEntranceProvider.provide())
          .put(app.extrainfo.ExtraInfoLazyKey.lazyClassKeyName, app.extrainfo.ExtraInfoModule.provide())
          .put(app.office.garbage.ChangeOfficeGarbageKeysAlt.lazyClassKeyName, app.office.garbage.ChangeOfficeGarbageFeature.provide())
          .put(changeschedule2.ChangeScheduleLazyKey.lazyClassKeyName, changeschedule2.ChangeScheduleProvider.provide())
          .put(app.schedule.effect.ScheduleEffectKey.lazyClassKeyName, app.schedule.effect.ScheduleEffectProvider.provide())
          .put(app.reservation.servicetime.ChangeServiceTimeDialogViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ChangeServiceTimeDialogModule.provide())
          .put(app.reservation.servicetime.ConfirmChangeScheduleViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.ConfirmChangeScheduleDialogModule.provide())
          .put(common.screen.ScreenLazyKey.lazyClassKeyName, common.screen.ScreenProvider.provide())
          .put(app.chat.viewmodel.ChatViewModelKey.lazyClassKeyName, app.chat.viewmodel.ChatViewModelProvider.provide())
          .put(common.feature.FeatureLazyKey.lazyClassKeyName, common.feature.FeatureProvider.provide())
          .put(app.ci.CiCodeInputClassKeys.lazyClassKeyName, app.ci.CiCodeInputModule.provide())
          .put(app.ui.citerms.LazyClassKeysDebug.lazyClassKeyName, app.ui.citerms.FeatureFlagStub.provide())
          .put(dalrotor.ui.NavigationLazyKeyHolderAlt.lazyClassKeyName, dalrotor.ui.NavigationFeatureProvider.provide())
          .put(app.coupon.add.CouponClassKeysAlt.lazyClassKeyName, app.coupon.add.CouponModule.provide())
          .put(coupon.history.CouponHistoryKey.lazyClassKeyName, coupon.history.CouponHistoryModule.provide())
          .put(coupon.CouponLazyKey.lazyClassKeyName, coupon.CouponFeatureStub.provide())
          .put(app.ui.creditcard.CreditCardLazyKey.lazyClassKeyName, app.ui.creditcard.CreditCardModule.provide())
          .put(app.reservation.di.TimeSelectionLazyKeysAlt.lazyClassKeyName, app.reservation.di.TimeSelectionModule.provide())
          .put(imagedownload.ImageDownloadKey.lazyClassKeyName, imagedownload.ImageDownloadProvider.provide())
          .put(app.chat.viewmodel.ChatKeyB.lazyClassKeyName, app.chat.viewmodel.ChatProviderB.provide())
          .put(app.di.dialog.DialogLazyClassKeyB.lazyClassKeyName, app.di.dialog.DialogFeatureModule.provide())
          .put(gift.ui.GiftUiKey.lazyClassKeyName, gift.ui.GiftUiModule.provide())
          .put(gift3.GiftKey.lazyClassKeyName, gift3.GiftModule.provide())
          .put(app.pellavel.PellaVelKey.lazyClassKeyName, app.pellavel.PellaVelModule.provide())
          .put(gift.choice.PellaVelLazyKey.lazyClassKeyName, gift.choice.PellaVelProvider.provide())
          .put(gift2.LazyClassKeyHolder.lazyClassKeyName, GiftDetailModule.provide())
          .put(calletec.CalleTecKey.lazyClassKeyName, calletec.CalleTecModule.provide())
          .put(app.gift.paysummary.PaySummaryKey.lazyClassKeyName, app.gift.paysummary.PaySummaryModule.provide())
          .put(cart.composables.CartKey.lazyClassKeyName, cart.composables.CartModule.provide())
          .put(gift.success.GiftSuccessKey.lazyClassKeyName, gift.success.GiftSuccessModule.provide())
          .put(gift.GiftLazyKey.lazyClassKeyName, gift.GiftModuleB.provide())
          .put(app.home.bannerlist.HomeBannerKeysB.lazyClassKeyName, app.home.bannerlist.HomeBannerListFeature.provide())
          .put(home.HomeLazyKeysB.lazyClassKeyName, home.HomeFeature.provide())
          .put(house.HouseLazyKey.lazyClassKeyName, house.HouseModuleB.provide())
          .put(house.intro.injection.ClassKeyHolderD.lazyClassKeyName, house.intro.injection.ProvideModuleB.provide())
          .put(house.kitchen.KitchenLazyKey.lazyClassKeyName, app.di.kitchen.KitchenModule.provide())
          .put(house.kitchen.address.KitchenAddressLazyKey.lazyClassKeyName, house.kitchen.address.KitchenAddressModule.provide())
          .put(jalmetix.JalmeTixLazyKey.lazyClassKeyName, jalmetix.JalmeTixModule.provide())
          .put(house.kitchen.state.KitchenStateLazyKey.lazyClassKeyName, house.kitchen.state.KitchenStateModule.provide())
          .put(app.cyteto.CyteToLazyKeys.lazyClassKeyName, app.cyteto.CyteToModule.provide())
          .put(app.garbage2.HouseLazyKeysB.lazyClassKeyName, app.garbage2.HouseFeature.provide())
          .put(house.kitchen.garbage.KitchenGarbageLazyKey.lazyClassKeyName, house.kitchen.garbage.KitchenGarbageModule.provide())
          .put(ui.housekitchen.HouseKitchenLazyKeysAlt.lazyClassKeyName, ui.housekitchen.HouseKitchenModule.provide())
          .put(app.feature.kitchen.KitchenLazyClassKeyAlt.lazyClassKeyName, app.feature.kitchen.KitchenEnabledModule.provide())
          .put(dratetec.BelsaZoLazyKey.lazyClassKeyName, dratetec.BelsaZoModule.provide())
          .put(app.di.kitchen.KitchenClassKeys.lazyClassKeyName, app.di.kitchen.KitchenModule.provide())
          .put(app.house.summary.HouseSummaryLazyKey.lazyClassKeyName, app.house.summary.HouseSummaryModule.provide())
          .put(house.oneroom.address.HouseOneRoomAddressInfoClassKeyB.lazyClassKeyName, house.oneroom.address.HouseOneRoomAddressInfoModule.provide())
          .put(house.detail.HouseDetailLazyKey.lazyClassKeyName, house.detail.HouseDetailModule.provide())
          .put(di.garbage.HouseObsaZaKeyHolder.lazyClassKeyName, di.garbage.HouseObsaZaModule.provide())
          .put(app.garbage3.OneRoomGarbageKeysB.lazyClassKeyName, app.garbage3.OneRoomGarbageFeature.provide())
          .put(house.address.HouseAddressLazyKey.lazyClassKeyName, house.address.HouseAddressModule.provide())
          .put(app.reservation.servicetime.HouseOneTimeChangeViewModelKeyAlt.lazyClassKeyName, app.reservation.servicetime.HouseOneTimeChangeDateModule.provide())
          .put(feature.house.HouseFeatureLazyKey.lazyClassKeyName, feature.house.HouseFeatureModule.provide())
          .put(sellavo.OneTimeDateLazyKeyHolderAlt.lazyClassKeyName, sellavo.FeatureFlagProvider.provide())
          .put(app.onetime.OneTimeEntranceKeyRegistry.lazyClassKeyName, app.onetime.OneTimeEntranceToggle.provide())
          .put(garbage.edit.effect.ObsaZaRegistry.lazyClassKeyName, garbage.edit.effect.ObsaZaModule.provide())
          .put(app.garbage4.GarbageFragmentLazyKeyAlt.lazyClassKeyName, app.garbage4.GarbageFeatureGate.provide())
          .put(house.option.HouseOptionLazyKey.lazyClassKeyName, house.option.HouseOptionModule.provide())
          .put(house.onetime.HouseOneTimeLazyKey.lazyClassKeyName, house.onetime.HouseOneTimeModule.provide())
          .put(reservation.onetimepay.OneTimePayKey.lazyClassKeyName, reservation.onetimepay.OneTimePayModule.provide())
          .put(house.onetime.state.OneTimeStateKey.lazyClassKeyName, house.onetime.state.OneTimeStateModule.provide())
          .put(reservation.state.ReservationStateKey.lazyClassKeyName, reservation.state.ReservationStateModule.provide())
          .put(house.address2.HouseAddress2Key.lazyClassKeyName, house.address2.HouseAddress2Module.provide())
          .put(app.house.dalrotor.JalmeTixToolKey.lazyClassKeyName, app.house.dalrotor.JalmeTixToolModule.provide())
          .put(house.dateselection.HouseDateSelectionKey.lazyClassKeyName, house.dateselection.HouseDateSelectionModule.provide())
          .put(house.entrance.HousePartialEntranceLazyKeysDebug.lazyClassKeyName, house.entrance.HousePartialEntranceFeatureStub.provide())
          .put(ui.garbage.edit.ObsaZaKey.lazyClassKeyName, ui.garbage.edit.ObsaZaModuleB.provide())
          .put(house.garbage.HouseGarbageKey.lazyClassKeyName, house.garbage.HouseGarbageModule.provide())
          .put(house.partialintro.HousePartialIntroKey.lazyClassKeyName, house.partialintro.HousePartialIntroModule.provide())
          .put(app.house.intro.HousePartialIntroKeysB.lazyClassKeyName, app.house.intro.HousePartialIntroFeature.provide())
          .put(belsazo.BelsaZoKey.lazyClassKeyName, belsazo.BelsaZoFeature.provide())
          .put(house.reservation.HouseReservationKey.lazyClassKeyName, house.reservation.HouseReservationModule.provide())
          .put(app.feature.house.HouseLazyClassKeyAlt.lazyClassKeyName, app.feature.house.HouseEnabledModule.provide())
          .put(app.payment.list.PaymentListKey.lazyClassKeyName, app.inject.paymentlist.PaymentListModule.provide())
          .put(house.paymentmenu.HousePaymentMenuKey.lazyClassKeyName, house.paymentmenu.HousePaymentMenuModule.provide())
          .put(payment.HousePaymentLazyClassKeyB.lazyClassKeyName, payment.HousePaymentSelectionModule.provide())
          .put(houseaddress.HouseAddressKey.lazyClassKeyName, houseaddress.HouseAddressModuleB.provide())
          .put(di.regularcleaningtool.RegularDalroTorKeysAlt.lazyClassKeyName, di.regularcleaningtool.RegularDalroTorFeature.provide())
          .put(app.reservation.house.HouseRegularDateSelectionKeysB.lazyClassKeyName, app.reservation.house.HouseRegularDateSelectionModule.provide())
          .put(app.belvotra.HouseRegularEntranceClassKeys.lazyClassKeyName, app.belvotra.HouseRegularEntranceModule.provide())
          .put(app.obsaza.HouseObsaZaKeyHolder.lazyClassKeyName, app.obsaza.HouseObsaZaModule.provide())
          .put(house.garbage2.HouseGarbage2Key.lazyClassKeyName, house.garbage2.HouseGarbage2Module.provide())
          .put(house.regular.option2.HouseRegularOptionEditClassKeyB.lazyClassKeyName, house.regular.option2.HouseRegularOptionEditModule.provide())
          .put(house.regular.option.HouseRegularOptionKey.lazyClassKeyName, house.regular.option.HouseRegularOptionModule.provide())
          .put(obvivan.BelsaZo2Key.lazyClassKeyName, obvivan.BelsaZo2Module.provide())
          .put(house.state.HouseSummaryKeyHolderB.lazyClassKeyName, house.state.HouseSummaryModuleAvailability.provide())
          .put(app.reservation.cancel.HouseScheduleCancelKeyHolder.lazyClassKeyName, app.reservation.cancel.HouseScheduleCancelModule.provide())
          .put(HouseScheduleDetailKeysB.lazyClassKeyName, HouseScheduleDetailFeature.provide())
          .put(app.identity2.IdentityInputLazyKey.lazyClassKeyName, app.identity2.IdentityInputProvider.provide())
          .put(slideshow.SlideshowKey.lazyClassKeyName, slideshow.SlideshowModule.provide())
          .put(feature.media.MediaFeatureKey.lazyClassKeyName, feature.media.MediaFeatureModule.provide())
          .put(app.feature.kitchen.KitchenLazyClassKeyAlt.lazyClassKeyName, app.feature.kitchen.KitchenEnabledModule.provide())
          .put(app.raldenix.RaldeNixKeysB.lazyClassKeyName, app.raldenix.MakeRaldeNixFeature.provide())
          .put(address2.ClassKeyHolderB.lazyClassKeyName, address2.ProvideModule.provide())
          .put(changeschedule.ChangeScheduleKey.lazyClassKeyName, changeschedule.ChangeScheduleModule.provide())
          .put(discountcode.ui.DiscountCodeKey.lazyClassKeyName, discountcode.ui.DiscountCodeModule.provide())
          .put(app.reservation.manager.ManagerKey.lazyClassKeyName, app.reservation.manager.ManagerModule.provide())
          .put(app.mileage.ui.MileageUiKey.lazyClassKeyName, app.mileage.ui.MileageUiModule.provide())
          .put(app.mileage.MileageKeysAlt.lazyClassKeyName, app.mileage.MileageFeature.provide())
          .put(mycoupon.compose.MyCouponKey.lazyClassKeyName, mycoupon.compose.MyCouponModule.provide())
          .put(app.mypage.MyPageKey.lazyClassKeyName, app.mypage.MyPageModule.provide())
          .put(app.myinfo.MyInfoKey.lazyClassKeyName, app.myinfo.MyInfoModule.provide())
          .put(notificationcenter.NotificationCenterLazyKeyHolder.lazyClassKeyName, notificationcenter.NotificationCenterFeature.provide())
          .put(address.injection.OfficeAddressBasicInfoKeyHolderB.lazyClassKeyName, address.injection.OfficeAddressModuleAvailability.provide())
          .put(di.officeaddress.OfficeAddressKeyHolder.lazyClassKeyName, di.officeaddress.OfficeAddressModule.provide())
          .put(address.houseinfo.SecondaryLazyClassKey.lazyClassKeyName, address.houseinfo.PrimaryEnabledModule.provide())
          .put(app.office2.OfficeChangeLazyKeyAlt.lazyClassKeyName, app.office2.OfficeChangeFeatureGate.provide())
          .put(app.office.RepaymentLazyKeysB.lazyClassKeyName, app.office.RepaymentModule.provide())
          .put(office.dalrotor2.OfficeDalroTorKey2.lazyClassKeyName, office.dalrotor2.OfficeDalroTorModule2.provide())
          .put(office.dalrotor.OfficeDalroTorKey.lazyClassKeyName, office.dalrotor.OfficeDalroTorProvider.provide())
          .put(ui.office.OfficeOneTimeLazyKeys.lazyClassKeyName, ui.office.OfficeOneTimeModule.provide())
          .put(app.gate.settings.SettingsGateKey.lazyClassKeyName, app.gate.settings.SettingsGateModule.provide())
          .put(app.di.officeentrance.OfficeOneTimeEntranceLazyKeyAlt.lazyClassKeyName, app.di.officeentrance.OfficeOneTimeEntranceModule.provide())
          .put(officeaddress.OfficeOneTimeExtraClassKeyB.lazyClassKeyName, officeaddress.OfficeOneTimeExtraInfoEditModule.provide())
          .put(office.info.OfficeInfoKey.lazyClassKeyName, office.info.OfficeInfoModule.provide())
          .put(office.garbage3.OfficeGarbage3Key.lazyClassKeyName, office.garbage3.OfficeGarbage3Module.provide())
          .put(office.garbage.OfficeGarbageKey.lazyClassKeyName, office.garbage.OfficeGarbageModule.provide())
          .put(presentation.officepay.OfficePayKey.lazyClassKeyName, presentation.officepay.OfficePayModule.provide())
          .put(app.reservation.office.OfficeOneTimeSummaryKeysB.lazyClassKeyName, app.reservation.office.OfficeOneTimeSummaryModule.provide())
          .put(app.inject.paymentlist.PaymentListKeyMirror.lazyClassKeyName, app.inject.paymentlist.PaymentListModule.provide())
          .put(office.payment.selection.OfficePaymentSelectionKey.lazyClassKeyName, office.payment.selection.OfficePaymentSelectionModule.provide())
          .put(app.feature.office.OfficeLazyClassKeyAlt.lazyClassKeyName, app.feature.office.OfficeEnabledModule.provide())
          .put(guide.viewmodel.ClassKeyHolderF.lazyClassKeyName, guide.viewmodel.ProvideModuleC.provide())
          .put(office.dalrotor3.OfficeDalroTor3Key.lazyClassKeyName, office.dalrotor3.OfficeDalroTor3Module.provide())
          .put(reservation.office.date.GarleLiaDateSelectionViewModelKeyAlt.lazyClassKeyName, reservation.office.date.GarleLiaDateSelectionModule.provide())
          .put(app.office.entrance.OfficeEntranceKeyB.lazyClassKeyName, app.office.entrance.OfficeEntranceModuleB.provide())
          .put(office.state.OfficeStateKey.lazyClassKeyName, office.state.OfficeStateModule.provide())
          .put(app.officeaddress.OfficeAddressKeyB.lazyClassKeyName, app.officeaddress.OfficeAddressModuleB.provide())
          .put(office.OfficeKey.lazyClassKeyName, office.OfficeModule.provide())
          .put(office.garbage5.OfficeGarbage5Key.lazyClassKeyName, office.garbage5.OfficeGarbage5Module.provide())
          .put(office.garbage4.OfficeGarbage4Key.lazyClassKeyName, office.garbage4.OfficeGarbage4Module.provide())
          .put(app.garlelia.GarleLiaKey.lazyClassKeyName, app.garlelia.GarleLiaModule.provide())
          .put(app.inject.regularsummary.RegularSummaryKeyMirror.lazyClassKeyName, app.inject.regularsummary.SummaryModule.provide())
          .put(app.office.OfficeLazyKeysB.lazyClassKeyName, app.office.OfficeFeature.provide())
          .put(rating.RatingKey.lazyClassKeyName, rating.RatingModule.provide())
          .put(app.di.officecancel.OfficeCancelKeysBackup.lazyClassKeyName, app.di.officecancel.OfficeCancelFeatureGate.provide())
          .put(office.schedule.ScheduleKey.lazyClassKeyName, office.schedule.ScheduleModule.provide())
          .put(office.expiration.ExpirationKey.lazyClassKeyName, office.expiration.ExpirationModule.provide())
          .put(app.office.worktime.OfficeServiceTimeChangeKeysB.lazyClassKeyName, app.office.worktime.OfficeServiceTimeChangeFeature.provide())
          .put(address.choice.AddressChoiceKey.lazyClassKeyName, address.choice.AddressChoiceModule.provide())
          .put(oneroom2.OneRoom2Key.lazyClassKeyName, oneroom2.OneRoom2Module.provide())
          .put(oneroom.OneRoomKey.lazyClassKeyName, oneroom.OneRoomModule.provide())
          .put(reservation.oneroom.intro.OneRoomFlowIntroViewModelKeyAlt.lazyClassKeyName, reservation.oneroom.intro.OneRoomFlowIntroModule.provide())
          .put(oneroom.datetime.injection.OneRoomDateTimeKeyHolderB.lazyClassKeyName, oneroom.datetime.injection.OneRoomModuleAvailability.provide())
          .put(app.reservation.flow.ReservationFlowKey.lazyClassKeyName, app.reservation.flow.ReservationFlowModule.provide())
          .put(app.reservation.house3.ReservationHouse3Key.lazyClassKeyName, app.reservation.house3.ReservationHouse3Module.provide())
          .put(aldano.AldaNoKey.lazyClassKeyName, aldano.AldaNoModule.provide())
          .put(app.service.ClassKeyHolder.lazyClassKeyName, app.service.ModuleToggle.provide())
          .put(di.oneroomsummary.OneRoomSummaryKeysAlt.lazyClassKeyName, di.oneroomsummary.OneRoomSummaryFeature.provide())
          .put(app.optiondetail.OptionDetailClassKeys.lazyClassKeyName, app.optiondetail.OptionDetailModule.provide())
          .put(order.detail.OrderDetailKey.lazyClassKeyName, order.detail.OrderDetailModule.provide())
          .put(app.payhistory.PayHistoryLazyKeyAlt.lazyClassKeyName, app.payhistory.PayHistoryFeatureGate.provide())
          .put(office.paymenthistory.PaymentHistoryKey.lazyClassKeyName, office.paymenthistory.PaymentHistoryModule.provide())
          .put(payment.retry.PaymentRetryKey.lazyClassKeyName, payment.retry.PaymentRetryModule.provide())
          .put(app.point.PointKey.lazyClassKeyName, app.point.PointModule.provide())
          .put(kr.co.prinovo.user.presentation.view.setting.point.PointLazyKeyX.lazyClassKeyName, kr.co.prinovo.user.presentation.view.setting.point.PointEnabledProviderC.provide())
          .put(kr.co.prinovo.user.presentation.view.setting.point.PointLazyKeyG2.lazyClassKeyName, kr.co.prinovo.user.presentation.view.setting.point.PointEnabledProviderA.provide())
          .put(kr.co.prinovo.user.presentation.view.setting.point.PointLazyKeyViewModel2.lazyClassKeyName, kr.co.prinovo.user.presentation.view.setting.point.PointEnabledProviderB.provide())
          .put(profilesetup.ProfileSetupKey.lazyClassKeyName, profilesetup.ProfileSetupModule.provide())
          .put(app.reservation.servicetime.ChangeDaysOfWeekViewModelKeyAlt.lazyClassKeyName, RegularChangeSelectionModule.provide())
          .put(reservation.intro.ReservationLazyKeysDebug.lazyClassKeyName, reservation.intro.ReservationFeatureStub.provide())
          .put(dalrotor.ui.ReservationNavLazyKeyHolderAlt.lazyClassKeyName, dalrotor.ui.ReservationFeatureProvider.provide())
          .put(reservation.intro.ReservationCategoryLazyKeysDebug.lazyClassKeyName, reservation.intro.ReservationCategoryFeatureStub.provide())
          .put(app.di.reservation.ReservationMainLazyKeyAlt.lazyClassKeyName, app.di.reservation.ReservationMainModule.provide())
          .put(reservation.ServiceListLazyKeysB.lazyClassKeyName, reservation.ServiceListModule.provide())
          .put(app.product.action.ProductActionKey.lazyClassKeyName, app.product.action.ProductActionModule.provide())
          .put(reservationsuccess.ReservationSuccessLazyKeysDebug.lazyClassKeyName, reservationsuccess.ReservationSuccessFeatureStub.provide())
          .put(RatingLazyKeyB.lazyClassKeyName, RatingProviderB.provide())
          .put(RatingLazyKeyC.lazyClassKeyName, RatingProviderC.provide())
          .put(RatingLazyKeyD.lazyClassKeyName, RatingProviderD.provide())
          .put(RatingLazyKeyE.lazyClassKeyName, RatingProviderE.provide())
          .put(RatingLazyKeyF.lazyClassKeyName, RatingProviderF.provide())
          .put(app.reservation.house2.ScheduleChangeKeysB.lazyClassKeyName, app.reservation.house2.ScheduleChangeFeature.provide())
          .put(app.month.MyScheduleRegistry.lazyClassKeyName, app.month.MyScheduleModule.provide())
          .put(app.ui.action.ActionKey.lazyClassKeyName, app.ui.action.ActionModule.provide())
          .put(home.popup.PopupLazyKey.lazyClassKeyName, PopupManager.provide())
          .put(agreement.AgreementKeyHolder.lazyClassKeyName, AgreementKeyRegistry.provide())
          .put(store.address.StoreAddressKey.lazyClassKeyName, store.address.StoreAddressProvider.provide())
          .put(app.storecart.StoreCartKey.lazyClassKeyName, app.storecart.StoreCartModuleB.provide())
          .put(app.di.storecart.StoreCartKeysBackup.lazyClassKeyName, app.di.storecart.StoreCartFeatureGate.provide())
          .put(cart.composables.StoreCartRegistry.lazyClassKeyName, cart.composables.StoreCartModule.provide())
          .put(app.store.claim.StoreClaimKey.lazyClassKeyName, app.store.claim.StoreClaimProvider.provide())
          .put(app.store.claim.StoreClaimEntryKey.lazyClassKeyName, StoreClaimEntryProvider.provide())
          .put(store.claim.StoreClaimLazyKey.lazyClassKeyName, store.claim.StoreClaimModule.provide())
          .put(store.claim.list.StoreClaimListKeyHolder.lazyClassKeyName, store.claim.list.StoreClaimListModule.provide())
          .put(app.store.claim.StoreClaimNoticeKey.lazyClassKeyName, ReservationNoticeUrlData.provide())
          .put(app.store.detail.LegacyLazyKeysAlt.lazyClassKeyName, app.store.detail.StoreDetailFeatureModule.provide())
          .put(melrevio.MelreVioKey.lazyClassKeyName, melrevio.MelreVioModule.provide())
          .put(coupon2.CouponKeysB.lazyClassKeyName, coupon2.CouponFeature.provide())
          .put(app.storedetail.StoreDetailKey.lazyClassKeyName, app.storedetail.StoreDetailModuleB.provide())
          .put(app.store.detail.StoreDetailLazyKeysAlt.lazyClassKeyName, app.store.detail.StoreDetailModule.provide())
          .put(app.store.claim.StoreClaimFormKey.lazyClassKeyName, app.store.claim.StoreClaimFormProvider.provide())
          .put(app.store.claim.StoreClaimPhotoKey.lazyClassKeyName, app.store.claim.StoreClaimPhotoProvider.provide())
          .put(app.store.claim.StoreClaimReasonKey.lazyClassKeyName, app.store.claim.StoreClaimReasonProvider.provide())
          .put(composables2.ComposablesKey.lazyClassKeyName, composables2.ComposablesProvider.provide())
          .put(store.checkout.StoreCheckoutKey.lazyClassKeyName, store.checkout.StoreCheckoutProvider.provide())
          .put(store.pay.StorePayKey.lazyClassKeyName, store.pay.StorePayModule.provide())
          .put(store.payment.ui.StorePaymentLazyKeysDebug.lazyClassKeyName, store.payment.ui.StorePaymentFeatureStub.provide())
          .put(app.store.claim.StoreClaimResultKey.lazyClassKeyName, app.store.claim.StoreClaimResultProvider.provide())
          .put(app.store.claim.StoreClaimStatusKey.lazyClassKeyName, app.store.claim.StoreClaimStatusProvider.provide())
          .put(app.store.claim.StoreClaimSummaryKey.lazyClassKeyName, app.store.claim.StoreClaimSummaryProvider.provide())
          .put(store.item.StoreItemKey.lazyClassKeyName, store.item.StoreItemProvider.provide())
          .put(store.list.StoreListKey.lazyClassKeyName, store.list.StoreListProvider.provide())
          .put(review.history.ReviewHistoryKey.lazyClassKeyName, review.history.ReviewHistoryModule.provide())
          .put(app.store.StoreMyPageLazyKeyAlt.lazyClassKeyName, app.store.StoreModuleGate.provide())
          .put(store.review.StoreReviewKey.lazyClassKeyName, store.review.StoreReviewProvider.provide())
          .put(store.review2.StoreReviewKeyHolderB.lazyClassKeyName, store.review2.StoreReviewModuleAvailability.provide())
          .put(app.store.StoreOrderLazyKeyAlt.lazyClassKeyName, app.store.StoreAccessGate.provide())
          .put(app.store.StoreDetailLazyKeyAlt.lazyClassKeyName, app.store.StoreFeatureGate.provide())
          .put(storeweb.StoreWebKey.lazyClassKeyName, storeweb.StoreWebModule.provide())
          .put(app.reservation.di.DateSelectionLazyKeysAlt.lazyClassKeyName, app.reservation.di.DateSelectionModule.provide())
          .put(app.dialog.DialogKey.lazyClassKeyName, app.dialog.DialogProvider.provide())
          .put(app.chat.viewmodel.ChatKey.lazyClassKeyName, app.chat.viewmodel.ChatProvider.provide())
          .put(app.link.LinkKey.lazyClassKeyName, app.link.LinkProvider.provide())
          .put(home.popup.HLazyClassKeyHolderTwoCopy.lazyClassKeyName, FlagProviderModuleTwo.provide())
          .put(home.popup.MainFragmentLazyClassKeyHolderCopy.lazyClassKeyName, FlagProviderModuleThree.provide())
          .put(app.video.VideoKey.lazyClassKeyName, app.video.VideoProvider.provide())
          .put(welfare.verify.WelfareLazyKeysB.lazyClassKeyName, welfare.verify.WelfareFeature.provide())
          .put(welfare.email.WelfareEmailKeysB.lazyClassKeyName, welfare.email.WelfareEmailVerifyFeature.provide())
          .build());
    }
  }
}
