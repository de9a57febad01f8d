package app.res2;

import account.ui.AccountViewModel;
import app.coupon.add.AddCouponViewModel;
import app.di.address.AddressViewModel;
import addresscheck.AddressCheckConfirmViewModel;
import addressnumber.AddressNumberViewModel;
import address.injection.SearchAddressViewModel;
import agreement.AgreementViewModel;
import analytics.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import app.home.bannerlist.HomeBannerViewModel;
import cardocr.CardOcrClient;
import chatexternal.ChatExternalManager;
import chatmessage.ChatMessageUseCase;
import chatmessage.SendExtraInfoUseCase;
import chatmessage.SendTextUseCase;
import chat.repository.ChatRepository;
import app.chat.viewmodel.ChatIdCache;
import app.chat.viewmodel.ChatRoomViewModel;
import app.chat.viewmodel.FaqViewModel;
import chatsocket.ClearSocketUseCase;
import chatsocket.DisconnectSocketUseCase;
import chatstore.ChatStateStore;
import app.chatbot.ChatRoomUiState;
import chatusecase.CouponChecker;
import chatusecase.DataRepository;
import chatusecase.GetAroundMessageUseCase;
import chatusecase.OrderCalculator;
import chatusecase.PaymentCardQuery;
import chatusecase.PaymentRepository;
import chatusecase.SettingsRepository;
import app.ui.citerms.CiTermsViewModel;
import dalrotor.DalroTorViewModel;
import co.kr.prinovo.chat.ui.chatlist.ChatListViewModel;
import coupon.CouponListViewModel;
import coupon.history.CouponHistoryViewModel;
import app.extrainfo.ExtraInfoViewModel;
import app.di.dialog.FriendCodeViewModel;
import app.reservation.garbage.ObsaZaViewModel;
import garbage.GarbageGuideViewModel;
import gift.GiftCardViewModel;
import gift.GiftGlobalStateContainer;
import app.gift.GiftRepository;
import calletec.CalleTecViewModel;
import user.home.repository.UserHomeRepository;
import address.houseinfo.AddressHouseInfoViewModel;
import app.identity.IdentityVerifyViewModel;
import imagedownload.ImageDownloadViewModel;
import info.InfoRepository;
import app.di.kitchen.HouseKitchenReservationMainViewModel;
import kr.co.prinovo.user.global.UserWebViewUrlManager;
import kr.co.prinovo.user.network.coroutine.gift.GiftService;
import kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.IdentityVerificationCodeViewModel;
import kr.co.prinovo.user.presentation.view.main.home.HomeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.AddressInfoKitchenViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.OneRoomAddressInfoViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime.AddressInfoOnetimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial.AddressInfoViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.DalroTorKitchenViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.OneTimeDalroTorViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.PartialDalroTorViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.KitchenDateTimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateTimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.DatetimeSelectionViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.EntranceViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.EntranceOneTimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.KitchenGarbageViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.GarbageViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.GarbageOnetimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.full.FullIntroViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.KitchenEditViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.PartialEditViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.OneTimeOptionViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.OneTimeEditViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.KitchenPayViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePaymentViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.pay.partial.HousePartialPaymentViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.KitchenSummaryViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.SummaryOneTimeViewModel;
import kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.SummaryPartialViewModel;
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardViewModel;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.RegularOptionViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.paysummary.GiftPaySummaryViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.receiver.ReceiverInputViewModel;
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessViewModel;
import kr.co.prinovo.user.recognition.RecognitionViewModel;
import di2.CallCenterNumberProvider;
import di2.DefaultDispatcherProvider;
import di2.IoDispatcherProvider;
import cleaning.tool.state.ChangeOfficeOneTimeDalroTorViewModel;
import office.entrance.OfficeGatePresenter;
import obnorel.ObnoRelViewModel;
import office.garbage2.OfficeGarbageViewModel;
import app.di.office.OfficeGateViewModel;
import app.torsatra.DalroTorEditViewModel;
import app.reservation.house3.GlobalStateHolder;
import app.garbage.ZendeVioOneTimeGarbageViewModel;
import garbage.edit.effect.HouseOneTimeObsaZaViewModel;
import partialgarbageedit.HousePartialObsaZaViewModel;
import app.payment.list.HousePaymentManageViewModel;
import house.paymentmenu.HousePaymentMenuViewModel;
import payment.HousePaymentSelectionViewModel;
import app.garbage.change.ZendeVioRegularGarbageViewModel;
import app.reservation.di.ReservationCalendarViewModel;
import app.zendevio.ReservationOptionViewModel;
import reservationstate.GlobalStateContainer;
import app.reservation.servicetime.ScheduleChangeViewModel;
import app.reservation.servicetime.ServiceMinutesViewModel;
import app.reservation.servicetime.WeekdaySelectionViewModel;
import app.locationtype.ServiceTypes;
import user.session.CurrentUserProvider;
import user.settings.UserSettingsRepository;

/**
 * Abstract outer holder whose only member is the nested ComponentImpl, so it is never instantiated
 * itself.
 */
public abstract class AppComponent {

    /**
     * One ComponentImpl holds a single SavedStateHandle plus the singleton and activity-retained
     * components it draws from. Its new* helpers create a fresh object on every call, so two view
     * models built here never share an OrderCalculator, CouponChecker, GiftRepository or similar
     * helper. Anything several screens must have in common has to come from the singleton or
     * activity-retained side.
     */
    private static final class ComponentImpl extends ViewModelComponent {
        /**
         * Every field below has the type dagger.internal.Provider, which SwitchingProvider implements, so each of
         * them can hold a SwitchingProvider.
         */
        dagger.internal.Provider changeScheduleCache;
        dagger.internal.Provider scheduleProvider;
        dagger.internal.Provider homeProvider;
        dagger.internal.Provider reservationProvider;
        dagger.internal.Provider paymentProvider;
        dagger.internal.Provider houseRepository;
        dagger.internal.Provider addressProvider;
        dagger.internal.Provider garbageProvider;
        dagger.internal.Provider giftProvider;
        dagger.internal.Provider recognitionProvider;
        dagger.internal.Provider chatProvider;
        dagger.internal.Provider addressRepositoryProvider;
        dagger.internal.Provider preferenceStore;
        dagger.internal.Provider adProvider;
        dagger.internal.Provider dispatcherProvider;
        dagger.internal.Provider lifecycleProvider;
        dagger.internal.Provider contextProvider;
        dagger.internal.Provider dalroTorProvider;
        dagger.internal.Provider kitchenProvider;
        dagger.internal.Provider dispatcherProvider2;
        dagger.internal.Provider cacheProvider;
        dagger.internal.Provider officeOptionStore;
        dagger.internal.Provider mainProvider;
        dagger.internal.Provider payProvider;
        dagger.internal.Provider couponProvider;
        dagger.internal.Provider currencyProvider;
        dagger.internal.Provider contextProvider2;
        dagger.internal.Provider pointProvider;
        dagger.internal.Provider chatRoomProvider;
        dagger.internal.Provider paymentCardProvider;
        dagger.internal.Provider faqProvider;
        dagger.internal.Provider bankProvider;
        dagger.internal.Provider dateProvider;
        dagger.internal.Provider priceProvider;
        dagger.internal.Provider identityProvider;
        dagger.internal.Provider memberProvider;
        dagger.internal.Provider entranceProvider;
        dagger.internal.Provider garbageBinProvider;
        dagger.internal.Provider authProvider;
        dagger.internal.Provider optionProvider;
        dagger.internal.Provider intentProvider;
        dagger.internal.Provider couponRepositoryProvider;
        dagger.internal.Provider giftServiceProvider;
        dagger.internal.Provider orderProvider;
        dagger.internal.Provider analyticsLogger;
        private final ComponentImpl self = this;
        private final SingletonComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityComponent;
        private final SavedStateHandle savedStateHandle;

        /**
         * Builds a new OrderCalculator over whatever appComponent.createRepository() returns at
         * the time of the call; case 28 uses it.
         */
        OrderCalculator newOrderCalculator() {
            return new OrderCalculator(appComponent.createRepository());
        }

        CouponChecker newCouponChecker() {
            // Unlike the other helpers, this one uses createRepositoryImpl() rather than
            // createRepository(), so it does not go through the same factory method.
            return new CouponChecker(appComponent.createRepositoryImpl());
        }

        /**
         * Wraps the singleton chatRoomInteractorProvider result in a SettingsRepository. The cast
         * assumes that binding yields a ChatRepository; any other type fails with
         * ClassCastException here, when the view model is built, not at startup.
         */
        SettingsRepository newPaymentMethodQuery() {
            return new SettingsRepository((ChatRepository) appComponent.chatRoomInteractorProvider.get());
        }

        /**
         * Same binding and cast as above, wrapped as a DataRepository. Case 29 takes both wrappers
         * as separate constructor parameters.
         */
        DataRepository newPaymentStatusQuery() {
            return new DataRepository((ChatRepository) appComponent.chatRoomInteractorProvider.get());
        }

        /**
         * Built over createRepository(), like OrderCalculator and PaymentRepository. Each of the
         * three helpers asks the singleton component separately.
         */
        PaymentCardQuery newPaymentCardQuery() {
            return new PaymentCardQuery(appComponent.createRepository());
        }

        /**
         * Combines the user-settings binding and userRepository() with the IO dispatcher from the
         * singleton's coroutine dispatcher module. The view models in the switch that take a
         * dispatcher get the default one, so this is the only object shown here that receives the
         * IO dispatcher.
         */
        CurrentUserProvider newScheduleRepository() {
            return new CurrentUserProvider((UserSettingsRepository) appComponent.userRequestInterceptorProvider.get(), userRepository(), IoDispatcherProvider.provideIoDispatcher(SingletonComponentImpl.getCoroutineDispatcherModule(appComponent)));
        }

        /**
         * A new GiftRepository per call over the singleton gift API binding. Cases 42 to 51 each
         * call this, so gift screens never share a GiftRepository instance; the activity-retained
         * GiftGlobalStateContainer is what several of them have in common.
         */
        GiftRepository newGiftRepository() {
            return new GiftRepository((GiftService) appComponent.giftApiProvider.get());
        }

        /**
         * Returns a PaymentRepository over createRepository(); case 29 passes it as one of its
         * constructor arguments.
         */
        PaymentRepository newRefundCalculator() {
            return new PaymentRepository(appComponent.createRepository());
        }

        /**
         * A single class covers every binding: the integer id fixed at construction picks one
         * branch of createInstance, so no separate class per view model is needed.
         */
        private static final class SwitchingProvider implements dagger.internal.Provider {
            private final SingletonComponentImpl singletonComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ComponentImpl componentImpl;
            private final int id;

            /**
             * The id is not range-checked here. A value outside 0 to 99 is accepted and fails with
             * AssertionError only when createInstance runs.
             */
            SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ComponentImpl componentImpl, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.componentImpl = componentImpl;
                this.id = id;
            }

            // Builds the instance bound to this provider's id.
            private Object createInstance() {
                // Each id must match the number given to the SwitchingProvider that is meant to
                // build that class. Renumbering a case without updating where that provider is
                // created hands out the wrong object. Every branch calls new, so each call
                // produces a fresh instance, and any reuse has to happen in the caller.
                switch (id) {
                    case 0:
                        // Arguments are positional, so their order on each line must follow that
                        // class's constructor. Swapping two parameters of the same type would
                        // still compile and silently misroute data.
                        return new AccountViewModel(componentImpl.userRepository(), (UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get());

                    case 1:
                        return new AddressCheckConfirmViewModel(componentImpl.addressRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 2:
                        return new AddressViewModel(componentImpl.userRepository(), componentImpl.createOfficeRepo());

                    case 3:
                        return new AddressNumberViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 4:
                        return new SearchAddressViewModel(componentImpl.userRepository(), componentImpl.createOfficeRepo(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 5:
                        // ServiceTypes comes from the singleton newUserGlobalProvider binding
                        // through a cast; cases 55, 66, 75, 92 and 93 take the same binding.
                        return new AddressHouseInfoViewModel(componentImpl.userRepository(), componentImpl.addressRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (ServiceTypes) singletonComponent.newUserGlobalProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 6:
                        return new AgreementViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.userRepository(), (InfoRepository) singletonComponent.infoRepositoryProvider.get(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 7:
                        return new RecognitionViewModel((CardOcrClient) singletonComponent.cardOcrClientProvider.get(), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 8:
                        return new WeekdaySelectionViewModel((UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 9:
                        // Cases 9 to 15 all take createReservationRepository() and a
                        // SavedStateHandle; 10, 11, 13 and 14 also take the context, passed first.
                        return new ObsaZaViewModel(componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 10:
                        // Four different GarbageOptionViewModel classes are built (10, 23, 61,
                        // 70). They live in different packages and are written with their package
                        // names because one import cannot cover them all.
                        return new garbageoption.GarbageOptionViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 11:
                        return new ZendeVioOneTimeGarbageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 12:
                        return new ReservationOptionViewModel(componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 13:
                        return new GarbageGuideViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 14:
                        return new ZendeVioRegularGarbageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 15:
                        return new RegularOptionViewModel(componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 16:
                        // Office screens 16 to 23 all use createOfficeRepo(), but the parameter
                        // order differs: 16 and 20 take the context first, the rest take the
                        // repository first. Keep each line in step with its own constructor.
                        return new ChangeOfficeOneTimeDalroTorViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createOfficeRepo(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 17:
                        return new OfficeGateViewModel(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 18:
                        return new ObnoRelViewModel(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 19:
                        return new OfficeGarbageViewModel(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 20:
                        return new DalroTorEditViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createOfficeRepo(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 21:
                        return new OfficeGatePresenter(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 22:
                        return new ExtraInfoViewModel(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 23:
                        return new extrainfogarbage.GarbageOptionViewModel(componentImpl.createOfficeRepo(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 24:
                        // Three separate ChangeScheduleViewModel classes share a simple name (24,
                        // 25, 26). 24 and 25 take the same four arguments in the same order, while
                        // 26 takes the repository before the context and gets no user-settings
                        // binding.
                        return new changeschedule.ChangeScheduleViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 25:
                        return new scheduleeffect.ChangeScheduleViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 26:
                        return new servicetime.ChangeScheduleViewModel(componentImpl.createReservationRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 27:
                        // The only dependency is the reservation repository; no SavedStateHandle
                        // is passed.
                        return new ServiceMinutesViewModel(componentImpl.createReservationRepository());

                    case 28:
                        // ChatListViewModel gets its own OrderCalculator from
                        // newOrderCalculator(), so a second chat list instance would get another.
                        return new ChatListViewModel(componentImpl.paymentRepositoryAlt(), componentImpl.paymentRepository(), componentImpl.newOrderCalculator());

                    case 29:
                        // This is the widest constructor here, at 33 arguments. Five of them (the
                        // two chat-repository wrappers, the refund PaymentRepository,
                        // CouponChecker and PaymentCardQuery) are built fresh by ComponentImpl
                        // helpers. Socket, message and chat-id objects come from singleton-level
                        // bindings, the same ones FaqViewModel (40) and HomeViewModel (53) draw
                        // on. Several neighbouring arguments come from similar create*UseCase
                        // factories, so a swap between two of matching type would go unnoticed.
                        // The call-center number is obtained statically rather than from a
                        // component.
                        return new ChatRoomViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.pointRepositoryAlt(), singletonComponent.createSendUseCase(), componentImpl.createLocationRepo(), componentImpl.newPaymentStatusQuery(), componentImpl.newPaymentMethodQuery(), componentImpl.newRefundCalculator(), componentImpl.pointViewModelSource(), (DisconnectSocketUseCase) singletonComponent.disconnectSocketUseCaseProvider.get(), singletonComponent.createSyncUseCase(), singletonComponent.createMergeUseCase(), componentImpl.orderRepository(), componentImpl.orderDataSource(), componentImpl.newCouponChecker(), componentImpl.createChatMessageRepo(), singletonComponent.createFetchUseCase(), singletonComponent.createChatUseCase(), componentImpl.newPaymentCardQuery(), componentImpl.pointDataSource(), componentImpl.createChatSocketRepo(), (ClearSocketUseCase) singletonComponent.clearSocketUseCaseProvider.get(), (ChatExternalManager) singletonComponent.chatExternalManagerProvider.get(), (ChatIdCache) singletonComponent.chatIdCacheProvider.get(), (ChatRoomUiState) singletonComponent.chatRoomUiStateProvider.get(), CallCenterNumberProvider.provideCallCenterNumber(), (SendTextUseCase) singletonComponent.sendTextUseCaseProvider.get(), (SendExtraInfoUseCase) singletonComponent.sendExtraInfoUseCaseProvider.get(), (ChatMessageUseCase) singletonComponent.chatMessageUseCaseProvider.get(), (GetAroundMessageUseCase) singletonComponent.getAroundMessageUseCaseProvider.get(), DefaultDispatcherProvider.provideDefaultDispatcher(SingletonComponentImpl.getCoroutineDispatcherModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 30:
                        // Not every id yields a view model: 30 builds a ChatStateStore over
                        // createDataStore(), and 21 builds an OfficeGatePresenter.
                        return new ChatStateStore(componentImpl.createDataStore());

                    case 31:
                        // The IdentityVerifyViewModel passed in is taken from the
                        // activity-retained component rather than built here. The code-input
                        // screen therefore receives it from the same activity-level binding as any
                        // other screen that asks for it.
                        return new IdentityVerificationCodeViewModel((IdentityVerifyViewModel) activityRetainedComponent.identityVerifyProvider.get(), componentImpl.userRepository(), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 32:
                        // No dependencies, but the id still has to exist so the class can be
                        // requested the same way as the others.
                        return new CiTermsViewModel();

                    case 33:
                        return new DalroTorViewModel(componentImpl.createReservationRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 34:
                        // Coupon screens 34 to 36 call couponRepository() per construction.
                        // AddCouponViewModel takes the SavedStateHandle first, while
                        // CouponListViewModel takes it second.
                        return new AddCouponViewModel(ComponentImpl.getSavedStateHandle(componentImpl), componentImpl.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 35:
                        return new CouponHistoryViewModel(componentImpl.couponRepository());

                    case 36:
                        return new CouponListViewModel(componentImpl.couponRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 37:
                        // This is the only case shown that uses storeRepository().
                        return new CreditCardViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), componentImpl.createOfficeRepo(), componentImpl.storeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 38:
                        // Takes both the reservation and office repositories, with the default
                        // dispatcher last; that dispatcher comes from the singleton module, as in
                        // 29, 46 and 53.
                        return new ReservationCalendarViewModel(componentImpl.createReservationRepository(), componentImpl.createOfficeRepo(), ComponentImpl.getSavedStateHandle(componentImpl), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), DefaultDispatcherProvider.provideDefaultDispatcher(SingletonComponentImpl.getCoroutineDispatcherModule(singletonComponent)));

                    case 39:
                        return new ImageDownloadViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 40:
                        // FaqViewModel pulls the fetch, merge and send use cases from the
                        // singleton component, the same factories ChatRoomViewModel (29) uses.
                        return new FaqViewModel(componentImpl.bannerRepository(), componentImpl.createScheduleRepo(), singletonComponent.createFetchUseCase(), (ChatIdCache) singletonComponent.chatIdCacheProvider.get(), singletonComponent.createMergeUseCase(), singletonComponent.createSendUseCase(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 41:
                        return new FriendCodeViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 42:
                        return new GiftAddViewModel(componentImpl.newGiftRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 43:
                        // giftpurchase.GiftAddViewModel (43) is a different class from the
                        // imported GiftAddViewModel (42) and takes no SavedStateHandle.
                        return new giftpurchase.GiftAddViewModel(componentImpl.newGiftRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 44:
                        // pellavel.PellaVelViewModel (44) has a no-argument constructor; the
                        // PellaVelViewModel built in 45 is a different class.
                        return new pellavel.PellaVelViewModel();

                    case 45:
                        // Gift cases 45 and 48 to 51 draw GiftGlobalStateContainer from one
                        // activity-level binding rather than each constructing their own. Cases 46
                        // and 47 do not take it.
                        return new PellaVelViewModel(componentImpl.newGiftRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (GiftGlobalStateContainer) activityRetainedComponent.giftStateProvider.get(), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 46:
                        return new GiftDetailViewModel(componentImpl.newGiftRepository(), DefaultDispatcherProvider.provideDefaultDispatcher(SingletonComponentImpl.getCoroutineDispatcherModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 47:
                        return new CalleTecViewModel(componentImpl.newGiftRepository(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 48:
                        return new GiftPaySummaryViewModel(componentImpl.newGiftRepository(), (GiftGlobalStateContainer) activityRetainedComponent.giftStateProvider.get());

                    case 49:
                        return new ReceiverInputViewModel((GiftGlobalStateContainer) activityRetainedComponent.giftStateProvider.get(), componentImpl.newGiftRepository(), componentImpl.userRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 50:
                        return new GiftSuccessViewModel(componentImpl.newGiftRepository(), (GiftGlobalStateContainer) activityRetainedComponent.giftStateProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 51:
                        return new GiftCardViewModel(componentImpl.newGiftRepository(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get(), (GiftGlobalStateContainer) activityRetainedComponent.giftStateProvider.get());

                    case 52:
                        return new HomeBannerViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get());

                    case 53:
                        return new HomeViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), (InfoRepository) singletonComponent.infoRepositoryProvider.get(), (ChatExternalManager) singletonComponent.chatExternalManagerProvider.get(), componentImpl.createNotificationCenterRepo(), DefaultDispatcherProvider.provideDefaultDispatcher(SingletonComponentImpl.getCoroutineDispatcherModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 54:
                        // Reservation flows get their activity-retained state holder through
                        // explicit casts: reservationstate.GlobalStateContainer (54, 72, 74 to 82,
                        // 98, 99), HouseKitchenReservationMainViewModel (56 to 67),
                        // GlobalStateHolder (68 to 71) and partialstate.GlobalStateContainer (83
                        // to 94). Because the casts are not checked at compile time, wiring a
                        // screen to another flow's provider fails only at run time with
                        // ClassCastException.
                        return new AddressChoiceViewModel(componentImpl.userRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 55:
                        return new FullIntroViewModel(componentImpl.createReservationIntroRepo(), componentImpl.createReservationRepository(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), (ServiceTypes) singletonComponent.newUserGlobalProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 56:
                        // Three AddressChoiceViewModel classes are built (54, 56, 83). They take
                        // arguments in the same order but each gets a different state holder, and
                        // the package-qualified names keep them apart.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.AddressChoiceViewModel(componentImpl.userRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 57:
                        // Only the context and the kitchen state holder are passed in; no
                        // repository.
                        return new AddressInfoKitchenViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get());

                    case 58:
                        return new DalroTorKitchenViewModel(componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 59:
                        return new KitchenDateTimeViewModel(componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 60:
                        return new EntranceViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.userRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get());

                    case 61:
                        return new kitchengarbageoption.GarbageOptionViewModel(componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get());

                    case 62:
                        return new KitchenGarbageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.addressRepository(), componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get());

                    case 63:
                        return new KitchenEditViewModel(componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get());

                    case 64:
                        return new HouseKitchenIntroViewModel(componentImpl.createReservationIntroRepo(), componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 65:
                        // Payment screens 65, 81 and 92 take the same first four arguments in the
                        // same order: user home, reservation, connect-pay and coupon repositories.
                        // 92 also adds the ServiceTypes binding at the end.
                        return new KitchenPayViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), componentImpl.createReservationRepository(), componentImpl.landaVoRepository(), componentImpl.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 66:
                        return new HouseKitchenViewModel(componentImpl.createReservationRepository(), componentImpl.couponRepository(), ComponentImpl.getSavedStateHandle(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), (ServiceTypes) singletonComponent.newUserGlobalProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 67:
                        return new KitchenSummaryViewModel(componentImpl.addressRepository(), componentImpl.createReservationRepository(), (HouseKitchenReservationMainViewModel) activityRetainedComponent.kitchenReservationGlobalStateProvider.get(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 68:
                        // One-room screens 68 and 69 take only the state holder and the analytics
                        // tracker, with no repository or context.
                        return new OneRoomAddressInfoViewModel((GlobalStateHolder) activityRetainedComponent.oneRoomGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 69:
                        return new HouseOneRoomEntranceViewModel((GlobalStateHolder) activityRetainedComponent.oneRoomGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 70:
                        return new oneroomgarbageoption.GarbageOptionViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (GlobalStateHolder) activityRetainedComponent.oneRoomGlobalStateProvider.get(), componentImpl.createReservationRepository());

                    case 71:
                        return new GarbageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (GlobalStateHolder) activityRetainedComponent.oneRoomGlobalStateProvider.get(), componentImpl.createReservationRepository(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 72:
                        return new AddressInfoOnetimeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 73:
                        // ScheduleChangeViewModel sits among the one-time ids but takes no
                        // reservation state holder, only the context and the user-settings
                        // binding.
                        return new ScheduleChangeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (UserSettingsRepository) singletonComponent.userRequestInterceptorProvider.get());

                    case 74:
                        return new OneTimeDalroTorViewModel(componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 75:
                        return new OneTimeDateTimeViewModel(componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (ServiceTypes) singletonComponent.newUserGlobalProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 76:
                        return new EntranceOneTimeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.userRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 77:
                        return new HouseOneTimeObsaZaViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get());

                    case 78:
                        return new GarbageOnetimeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.addressRepository(), componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 79:
                        return new OneTimeEditViewModel(componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get());

                    case 80:
                        return new OneTimeOptionViewModel(componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 81:
                        return new HouseOneTimePaymentViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), componentImpl.createReservationRepository(), componentImpl.landaVoRepository(), componentImpl.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 82:
                        return new SummaryOneTimeViewModel(componentImpl.addressRepository(), componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 83:
                        // partialstate.GlobalStateContainer is a separate type from the imported
                        // reservationstate one, so it is written with its package wherever it
                        // appears.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.AddressChoiceViewModel(componentImpl.userRepository(), ComponentImpl.getSavedStateHandle(componentImpl), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 84:
                        return new AddressInfoViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 85:
                        return new PartialDalroTorViewModel(componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 86:
                        return new DatetimeSelectionViewModel(componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 87:
                        // This EntranceViewModel (87) and the imported one built in 60 share a
                        // simple name. Their argument lists also differ: only this one takes the
                        // analytics tracker.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.EntranceViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.userRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 88:
                        return new HousePartialObsaZaViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get());

                    case 89:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.GarbageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), componentImpl.addressRepository(), componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 90:
                        return new PartialEditViewModel(componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 91:
                        return new HousePartialIntroViewModel(componentImpl.createReservationIntroRepo(), componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 92:
                        return new HousePartialPaymentViewModel((UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), componentImpl.createReservationRepository(), componentImpl.landaVoRepository(), componentImpl.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), (ServiceTypes) singletonComponent.newUserGlobalProvider.get());

                    case 93:
                        return new HousePartialReservationViewModel(componentImpl.createReservationRepository(), componentImpl.couponRepository(), ComponentImpl.getSavedStateHandle(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (ServiceTypes) singletonComponent.newUserGlobalProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 94:
                        return new SummaryPartialViewModel(componentImpl.addressRepository(), componentImpl.createReservationRepository(), (partialstate.GlobalStateContainer) activityRetainedComponent.partialReservationGlobalStateProvider.get(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 95:
                        // Payment management screens 95 to 97 all use landaVoRepository(); 96
                        // takes nothing else.
                        return new HousePaymentManageViewModel(componentImpl.createReservationRepository(), componentImpl.landaVoRepository(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

                    case 96:
                        return new HousePaymentMenuViewModel(componentImpl.landaVoRepository());

                    case 97:
                        return new HousePaymentSelectionViewModel(componentImpl.createReservationRepository(), componentImpl.landaVoRepository(), (UserWebViewUrlManager) singletonComponent.webViewUrlManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), ComponentImpl.getSavedStateHandle(componentImpl));

                    case 98:
                        // Ids 98 and 99 draw on the same reservationGlobalStateProvider as the
                        // one-time screens and case 54.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular.AddressInfoViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    case 99:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.DalroTorViewModel(componentImpl.createReservationRepository(), (GlobalStateContainer) activityRetainedComponent.reservationGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());

                    default:
                        // Reached only for an id outside 0 to 99; the error message is the id
                        // itself, which identifies the misnumbered provider.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
