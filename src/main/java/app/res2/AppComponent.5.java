package app.res2;

import schedule.ScheduleReviewResultViewModel;
import schedule.ScheduleReviewViewModel;

import usersetting.SettingsViewModel;
import androidx.lifecycle.SavedStateHandle;

import kr.co.prinovo.common.base.PreferenceStore;
import kr.co.prinovo.user.global.UserGlobalState;
import kr.co.prinovo.user.presentation.view.setting.point.PointViewModel;

/**
 * Holds the nested component classes. It is abstract, so it is never instantiated itself.
 */
public abstract class AppComponent {

    /**
     * View-model-level component. It keeps the singleton component and the activity-retained
     * component it was built under, plus one SavedStateHandle. Dependencies come from three places: app-wide
     * objects from the singleton side, reservation holders from the activity-retained side, and
     * repositories from methods on this class.
     */
    private static final class ComponentImpl extends ViewModelComponent {
        /**
         * Each field holds the provider for one view model. They all share the dagger.internal.Provider type, so
         * only the field name tells them apart, and swapping two assignments would still compile.
         */
        dagger.internal.Provider splashViewModelProvider;
        dagger.internal.Provider pointViewModelProvider;
        dagger.internal.Provider reviewViewModelProvider;
        dagger.internal.Provider orderDetailViewModelProvider;
        dagger.internal.Provider myCouponViewModelProvider;
        dagger.internal.Provider officeIntroViewModelProvider;
        dagger.internal.Provider officeChangeViewModelProvider;
        dagger.internal.Provider officeCancelViewModelProvider;
        dagger.internal.Provider serviceListViewModelProvider;
        dagger.internal.Provider scheduleCardListViewModelProvider;
        dagger.internal.Provider reservationNavigationViewModelProvider;
        dagger.internal.Provider profileViewModelProvider;
        dagger.internal.Provider identityInputViewModelProvider;
        dagger.internal.Provider storeHomeViewModelProvider;
        dagger.internal.Provider settingsViewModelProvider;
        dagger.internal.Provider authViewModelProvider;
        dagger.internal.Provider houseScheduleDetailViewModelProvider;
        dagger.internal.Provider officeScheduleDetailViewModelProvider;
        dagger.internal.Provider officeReservationViewModelProvider;
        dagger.internal.Provider loginHomeViewModelProvider;
        dagger.internal.Provider storeCartViewModelProvider;
        dagger.internal.Provider storeOrderViewModelProvider;

        /**
         * Refers to this same instance. SwitchingProvider reaches the repository methods and the
         * SavedStateHandle through a reference like this one.
         */
        private final ComponentImpl self = this;

        /**
         * The component this one was created under; singleton-level objects are read through it.
         */
        private final SingletonComponentImpl appComponent;

        /**
         * The activity-retained component this one belongs to; the reservation holders and
         * IdentityVerifyViewModel come from it.
         */
        private final ActivityRetainedComponentImpl activityComponent;

        /**
         * Every view model created through this component that takes an SavedStateHandle receives this same
         * object.
         */
        private final SavedStateHandle lifecycleOwner;

        /**
         * One provider class serves many types. The id decides which constructor runs, so a new
         * view model needs a new case under an unused id rather than a new class.
         */
        private static final class SwitchingProvider implements dagger.internal.Provider {
            /**
             * Source of the Context, analytics tracker, user home repository, user settings
             * repository and the other objects fetched through singleton providers.
             */
            private final SingletonComponentImpl singletonComponent;

            /**
             * Source of the reservation holders and IdentityVerifyViewModel. View models created
             * under the same activity-retained component draw these from the same providers.
             */
            private final ActivityRetainedComponentImpl activityRetainedComponent;

            /**
             * The owning view-model component. Branches call its repository methods and read its
             * SavedStateHandle through this reference.
             */
            private final ComponentImpl self;

            /**
             * Selects the branch in getSecondHundred. It is final, so one provider instance always
             * builds the same type.
             */
            private final int id;

            // Creates the objects with ids 100 to 199.
            private Object getSecondHundred() {
                // The id alone picks which constructor runs, and every branch calls new, so each
                // call returns a fresh object. Keeping one view model per screen is left to the
                // caller. Java evaluates arguments left to right, so the providers in a branch are
                // asked in the order written. If any of them throws, nothing is built.
                switch (id) {
                    case 100:
                        // Each provider result is cast to the type the constructor expects. A
                        // provider that hands back some other type fails here with
                        // ClassCastException when the view model is created, not at compile time.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.RegularDateTimeViewModel(self.scheduleRepository(),
                                self.reservationRepository(), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                self.lifecycleOwner);
                    case 101:
                        // Every branch that needs a Context takes it from the same
                        // applicationContextModule, through the same call. None of them takes it
                        // from this component or from the SavedStateHandle.
                        return new kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.AddressEntranceViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.userRepository(), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 102:
                        return new houseregularinfo.HouseRegularInfoViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.reservationRepository(), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get());
                    case 103:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.GarbageOptionViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.optionRepository(), self.reservationRepository(), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 104:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit.OptionEditViewModel(self.reservationRepository(),
                                (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get());
                    case 105:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.option.regular.RegularOptionViewModel(self.reservationRepository(),
                                (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 106:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.pay.regular.HouseRegularPaymentViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(),
                                self.reservationRepository(), self.paymentRepository(), self.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(),
                                (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 107:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.RegularSummaryViewModel(self.optionRepository(),
                                (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), self.reservationRepository(), (UserGlobalState) singletonComponent.userGlobalStateProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 108:
                        return new reservationinfo.ReservationInfoViewModel(self.reservationRepository(), self.lifecycleOwner);
                    case 109:
                        return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(),
                                self.reservationRepository(), self.storeRepository(), self.couponRepository(), self.lifecycleOwner, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
                    case 110:
                        return new kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.userRepository(), (app.identity.IdentityVerifyViewModel) activityRetainedComponent.identityVerifyViewModelProvider.get(), self.lifecycleOwner);
                    case 111:
                        return new auth.AuthViewModel((authapi.AuthApi) singletonComponent.authApiProvider.get(), self.lifecycleOwner);
                    case 112:
                        return new argument.ArgumentViewModel(self.lifecycleOwner);
                    case 113:
                        return new reservationflow.ReservationFlowViewModel(self.reservationRepository(), (reservationstate.ReservationStateHolder) activityRetainedComponent.reservationStateHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    // Cases 100 to 107, plus 185 and 196, all take HouseRegularReservationHolder
                    // from the activity-retained component. Which holder instance these screens
                    // share is decided by that provider, not here.
                    case 114:
                        return new officehome.OfficeHomeViewModel(self.officeRepository());
                    case 115:
                        return new pageargs.PageArgsViewModel(self.lifecycleOwner);
                    case 116:
                        return new officedetail.OfficeDetailViewModel(self.officeRepository(), self.lifecycleOwner);
                    // Unlike the one-room payment at 168, this payment view model also takes
                    // couponRepository.
                    case 117:
                        // Two classes named RegularSummaryViewModel exist, this house one and the
                        // office one at 154. The fully qualified names keep them apart, and a
                        // shortened import would bind one case to the wrong class.
                        return new storehome.StoreHomeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.storeRepository(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 118:
                        return new reservationhome.ReservationHomeViewModel(self.reservationRepository(), (user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get(), self.lifecycleOwner);
                    // The identity input screen gets IdentityVerifyViewModel from the
                    // activity-retained component instead of building its own. It therefore works
                    // on whatever instance that provider returns.
                    case 119:
                        return new storeproduct.StoreProductViewModel(self.storeRepository(), coroutine.DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonComponent.dispatcherModule), self.lifecycleOwner);
                    // Cases 112, 115, 176 and 195 take nothing but the SavedStateHandle held by the owning
                    // component.
                    case 120:
                        // This is the only case that takes ReservationStateHolder. It is a
                        // different holder from the house regular, office and one-room ones, so
                        // state kept there is not shared with those flows.
                        return new storecart.StoreCartViewModel(self.storeRepository());
                    case 121:
                        return new kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponViewModel(self.couponRepository(), self.lifecycleOwner);
                    case 122:
                        return new storeorder.StoreOrderViewModel(self.storeRepository());
                    case 123:
                        // The default dispatcher is fetched from dispatcherModule on every
                        // creation and passed straight in, not kept in a field. Cases 124 and 198
                        // do the same.
                        return new kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.ScheduleCardListViewModel(self.reservationRepository(),
                                (user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 124:
                        return new notificationcenter.NotificationCenterViewModel(self.notificationCenterUseCase(), coroutine.DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonComponent.dispatcherModule));
                    case 125:
                        return new officeinfo.OfficeInfoViewModel(self.lifecycleOwner, self.officeRepository());
                    case 126:
                        // Most cases from 126 to 155 take OfficeReservationStateHolder from the
                        // activity-retained component. The exceptions are 127, 128, 129, 141 and
                        // 142, which do not take it, so office state written by one screen reaches
                        // only the view models built with it.
                        return new kr.co.prinovo.user.presentation.view.reservation.office.address.OfficeAddressViewModel((app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(),
                                self.userRepository(), self.lifecycleOwner, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 127:
                        return new officemanage.OfficeManageViewModel(self.officeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner);
                    case 128:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.officeRepository(), self.lifecycleOwner);
                    case 129:
                        return new app.office.OfficeCouponViewModel(self.couponRepository());
                    case 130:
                        return new officeonetimeinfo.OfficeOneTimeInfoViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.officeRepository());
                    case 131:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.OfficeOneTimeDalroTorViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.officeRepository(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 132:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OneTimeDateTimeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.officeRepository(), self.scheduleRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 133:
                        return new officeonetimedetail.OfficeOneTimeDetailViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get());
                    case 134:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.OneTimeEntranceViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 135:
                        return new officeonetimerequest.OfficeOneTimeRequestViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.lifecycleOwner);
                    case 136:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.AddressExtraInfoPresenter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 137:
                        return new officeonetimespace.OfficeOneTimeSpaceViewModel(self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 138:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.GarbageViewModel(self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 139:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OnetimePayViewModel(self.officeRepository(),
                                self.couponRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (UserGlobalState) singletonComponent.userGlobalStateProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    // Cases 162 to 170 take OneRoomReservationHolder, except 169. The address
                    // choice at 161 takes no holder either, so it cannot read or write one-room
                    // state.
                    case 140:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OneTimeSummaryViewModel(self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 141:
                        return new officeschedule.OfficeScheduleViewModel(self.officeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 142:
                        return new officehistory.OfficeHistoryViewModel(self.officeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner);
                    // This coupon list takes only the user settings repository, with no
                    // reservation holder or repository from this component.
                    case 143:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficeIntroViewModel(self.serviceRepository(), self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.lifecycleOwner);
                    case 144:
                        return new officeregularinfo.GarleLiaInfoViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.officeRepository());
                    case 145:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.RegularDalroTorViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.officeRepository(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 146:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateTimeViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.scheduleRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.officeRepository(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 147:
                        return new officeregulardetail.GarleLiaDetailViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get());
                    case 148:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.OfficeEntranceViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    // This case sits outside 100 to 107 but takes the same
                    // HouseRegularReservationHolder. A change to that holder's constructor
                    // contract affects it as well.
                    case 149:
                        return new officeregularrequest.GarleLiaRequestViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.lifecycleOwner);
                    case 150:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.OfficeExtraRegularViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 151:
                        return new officeregularspace.GarleLiaSpaceViewModel(self.officeRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 152:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.RegularGarbageViewModel(self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 153:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.RegularPaymentViewModel(self.officeRepository(),
                                self.couponRepository(), (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (UserGlobalState) singletonComponent.userGlobalStateProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 154:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.summary.regular.RegularSummaryViewModel(self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 155:
                        return new kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel(self.officeRepository(),
                                (app.office.OfficeReservationStateHolder) activityRetainedComponent.officeReservationStateHolderProvider.get(), self.lifecycleOwner, (config.AppConfigManager) singletonComponent.appConfigManagerProvider.get());
                    case 156:
                        return new schedule.OfficeScheduleInfoViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), self.officeRepository(), self.lifecycleOwner);
                    case 157:
                        return new app.di.officecancel.OfficeCancelViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.officeRepository(), self.lifecycleOwner);
                    case 158:
                        return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailViewModel(self.officeRepository(),
                                self.lifecycleOwner, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 159:
                        return new officereschedule.OfficeRescheduleViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.officeRepository(), self.lifecycleOwner);
                    case 160:
                        return new officecoupon.OfficeCouponListViewModel(self.officeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner, (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 161:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceViewModel(self.userRepository(),
                                self.lifecycleOwner, (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 162:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomDalroTorViewModel(self.reservationRepository(),
                                (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 163:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.userRepository(), self.reservationRepository(), self.serviceRepository(), (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 164:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomIntroViewModel((oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(),
                                self.userRepository(), self.reservationRepository(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), (config.AppConfigManager) singletonComponent.appConfigManagerProvider.get(), self.lifecycleOwner,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 165:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomOneTimeDateTimeViewModel(self.reservationRepository(),
                                (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner, (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                (config.AppConfigManager) singletonComponent.appConfigManagerProvider.get());
                    case 166:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomRegularDateTimeViewModel(self.scheduleRepository(),
                                self.reservationRepository(), (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 167:
                        return new oneroom.OneRoomOptionViewModel(self.optionRepository(), self.reservationRepository(), self.couponRepository(), (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                (config.AppConfigManager) singletonComponent.appConfigManagerProvider.get(), self.lifecycleOwner);
                    case 168:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.OneRoomPaymentViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(),
                                self.reservationRepository(), self.paymentRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 169:
                        return new housecoupon.HouseCouponListViewModel((user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
                    case 170:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.reservationRepository(), (UserGlobalState) singletonComponent.userGlobalStateProvider.get(), (oneroom.OneRoomReservationHolder) activityRetainedComponent.oneRoomReservationHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 171:
                        return new houseresult.HouseResultViewModel(self.reservationRepository(), self.lifecycleOwner, (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
                    case 172:
                        return new kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailViewModel(self.storeRepository(), self.lifecycleOwner);
                    case 173:
                        return new reservationlist.ReservationListViewModel(self.reservationRepository());
                    case 174:
                        return new officereview.OfficeReviewViewModel(self.officeRepository(), self.lifecycleOwner);
                    case 175:
                        return new storedetail.StoreDetailViewModel(self.storeRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner);
                    case 176:
                        return new stepargs.StepArgsViewModel(self.lifecycleOwner);
                    case 177:
                        return new kr.co.prinovo.user.presentation.view.setting.point.PointListViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(),
                                self.lifecycleOwner);
                    case 178:
                        return new kr.co.prinovo.user.presentation.view.setting.point.PointInfoViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get());
                    case 179:
                        return new PointViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), self.reservationRepository());
                    case 180:
                        return new profile.ProfileViewModel(self.userRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner);
                    case 181:
                        return new SettingsViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get());
                    case 182:
                        return new servicemain.ServiceMainViewModel(self.serviceRepository(), self.lifecycleOwner);
                    case 183:
                        return new kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationNavigationViewModel(self.lifecycleOwner);
                    case 184:
                        return new servicemain.ServiceBannerViewModel(self.serviceRepository());
                    case 185:
                        return new kr.co.prinovo.user.presentation.view.reservation.house.main.full.FullHouseMainViewModel(self.reservationRepository(),
                                self.couponRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), (config.AppConfigManager) singletonComponent.appConfigManagerProvider.get(),
                                (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), self.lifecycleOwner);
                    case 186:
                        return new kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ServiceListViewModel(self.serviceRepository(),
                                (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(), self.lifecycleOwner);
                    case 187:
                        return new storesearch.StoreSearchViewModel(self.storeRepository(), self.lifecycleOwner);
                    case 188:
                        return new infodetail.InfoDetailViewModel(self.infoRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.lifecycleOwner);
                    case 189:
                        return new ScheduleReviewViewModel(self.reservationRepository(), self.lifecycleOwner);
                    case 190:
                        return new app.rating.ReviewViewModel(self.reservationRepository(),
                                self.lifecycleOwner);
                    case 191:
                        return new schedule.ScheduleReviewWriteViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), self.reservationRepository(), self.lifecycleOwner);
                    case 192:
                        return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewWriteViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                                self.reservationRepository(), (upload.UploadRepository) singletonComponent.uploadRepositoryProvider.get(), (media.MediaManager) singletonComponent.mediaManagerProvider.get(), self.lifecycleOwner);
                    case 193:
                        return new ScheduleReviewResultViewModel(self.reservationRepository(), self.lifecycleOwner);
                    case 194:
                        return new kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleActionViewModel();
                    case 195:
                        return new screenargs.ScreenArgsViewModel(self.lifecycleOwner);
                    case 196:
                        return new houseregularcheck.HouseRegularCheckViewModel(self.reservationRepository(), (houseregular.HouseRegularReservationHolder) activityRetainedComponent.houseRegularHolderProvider.get(), (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 197:
                        return new loginhome.LoginHomeViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    case 198:
                        return new kr.co.prinovo.user.presentation.view.splash.SplashViewModel((user.home.repository.UserHomeRepository) singletonComponent.userHomeRepositoryProvider.get(), self.userRepository(),
                                (session.SessionManager) singletonComponent.sessionManagerProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceStore) singletonComponent.preferenceStoreProvider.get(),
                                (user.settings.UserSettingsRepository) singletonComponent.userSettingsRepositoryProvider.get(), (pushtoken.PushTokenManager) singletonComponent.pushTokenManagerProvider.get(), self.versionRepository(), self.lifecycleOwner, (analytics.AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get(),
                                coroutine.DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonComponent.dispatcherModule));
                    case 199:
                        return new storecategory.StoreCategoryViewModel(self.storeRepository(), self.lifecycleOwner);
                    default:
                        // Reached for any id not listed above, including anything below 100 or
                        // above 199. The AssertionError carries the id, so a wrong mapping shows
                        // up with its number. Java rejects duplicate case labels, so each id here
                        // maps to exactly one type.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
