package app.res2;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import chatroom.ChatRoomViewModel;
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity;
import co.kr.prinovo.chat.ui.room.ChatRoomActivity;
import co.kr.prinovo.chat.ui.video.VideoPreviewActivity;
import kr.co.prinovo.common.base.PushStore;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.network.model.welfare.WelfareRepository;
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity;
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity;
import kr.co.prinovo.user.presentation.view.main.UserMainActivity;
import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity;
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity;
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity;
import kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity;
import kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity;
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity;
import kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity;
import kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity;
import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity;
import kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity;
import kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity;
import kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity;
import kr.co.prinovo.user.presentation.view.splash.SplashActivity;
import kr.co.prinovo.user.presentation.view.store.StoreActivity;
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity;
import mainscreen.MainHomeViewModel;
import home.popup.UserMainActivityInjector;
import storeorder.OrderCancelViewModel;
import storeorder.OrderConfirmViewModel;
import kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailViewModel;
import storeorder.OrderListViewModel;
import storeorder.OrderTrackingViewModel;

/**
 * Holds the component classes for each scope. They build view models and fill activity fields from
 * shared singleton and activity-retained state.
 */
public abstract class AppComponent {

    /**
     * View-model scope. One instance serves the view models created against a single
     * SavedStateHandle, and it reaches longer-lived objects through singletonCImpl and
     * activityRetainedCImpl.
     */
    private static final class ViewModelCImpl extends UserViewModelComponent {
        /**
         * There is one provider per screen's view model, each typed only as InstanceProvider, so
         * whoever calls get() on it must cast the result to the view model type.
         */
        inject.InstanceProvider changeScheduleViewModelProvider;
        inject.InstanceProvider chatListViewModelProvider;
        inject.InstanceProvider chatRoomViewModelProvider;
        inject.InstanceProvider dalroTorViewModelProvider;
        inject.InstanceProvider couponAddViewModelProvider;
        inject.InstanceProvider couponHistoryViewModelProvider;
        inject.InstanceProvider creditCardInputViewModelProvider;
        inject.InstanceProvider dataStoreViewModelProvider;
        inject.InstanceProvider dateSelectionViewModelProvider;
        inject.InstanceProvider entranceSettingViewModelProvider;
        inject.InstanceProvider exitSettingViewModelProvider;
        inject.InstanceProvider giftAddViewModelProvider;
        inject.InstanceProvider giftMainViewModelProvider;
        inject.InstanceProvider homeBannerListViewModelProvider;
        inject.InstanceProvider houseKitchenViewModelProvider;
        inject.InstanceProvider housePartialViewModelProvider;
        inject.InstanceProvider housePaymentSelectionViewModelProvider;
        inject.InstanceProvider houseScheduleCancelViewModelProvider;
        inject.InstanceProvider houseScheduleDetailViewModelProvider;
        inject.InstanceProvider identityVerifyViewModelProvider;
        inject.InstanceProvider reviewMainViewModelProvider;
        inject.InstanceProvider splashViewModelProvider;
        inject.InstanceProvider storeViewModelProvider;
        inject.InstanceProvider storePayDetailAddressViewModelProvider;
        inject.InstanceProvider storePaymentSelectionViewModelProvider;
        inject.InstanceProvider tabPaymentListViewModelProvider;
        inject.InstanceProvider timeSelectionViewModelProvider;
        inject.InstanceProvider unregisterViewModelProvider;
        /**
         * This is an alias of this, so SwitchingProvider instances can be handed the enclosing
         * component through a named reference.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Every view model this component builds that takes a SavedStateHandle gets this same
         * handle. Cases 201, 207 and 240 all receive it, so a value one stores under a key is what
         * another reads under that key.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * One class stands in for many providers. The int id picks which object get() builds, so
         * adding a binding means a new id and a new switch case rather than a new class.
         */
        private static final class SwitchingProvider implements inject.InstanceProvider {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Fixed at construction. Ids 200 to 240 are built in get2; any other id from 200 to
             * 299 throws AssertionError there, and any id of 300 or more throws in get().
             */
            private final int id;

            /**
             * The three component references let a case reach singleton, activity-retained and
             * view-model dependencies. None is checked for null here, so a null reference only
             * shows up when a case dereferences it.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds the object for ids 200 to 240. Every case calls new, so each get() returns a
             * fresh view model; nothing in this switch caches an instance.
             */
            private Object get2() {
                switch (id) {
                    case 200:
                        // A new StoreFormatter is made per view model here and in case 211, so the
                        // two view models never share one formatter.
                        return new storemain.StoreMainViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), new storeutil.StoreFormatter());
                    case 201:
                        // Singleton providers hand back Object, so each dependency is cast to the
                        // constructor's parameter type. A binding of another type fails with
                        // ClassCastException at this call, not at compile time.
                        return new storecategory.StoreCategoryViewModel((analytics.EventTracker) singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);
                    case 202:
                        return new kr.co.prinovo.user.presentation.view.store.cart.CartViewModel(viewModelCImpl.storeRepository(),
                                contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule),
                                (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get());
                    case 203:
                        return new app.store.claim.ClaimDetailViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 204:
                        return new storeorder.OrderCancelReasonViewModel(viewModelCImpl.savedStateHandle);
                    case 205:
                        return new melrevio.MelreVioViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 206:
                        return new kr.co.prinovo.user.presentation.view.store.claim.list.ClaimListViewModel(viewModelCImpl.storeRepository());
                    case 207:
                        return new OrderDetailViewModel(viewModelCImpl.storeRepository(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    case 208:
                        return new storeevent.StoreEventViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 209:
                        return new storeexhibition.ExhibitionViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.storeRepository(), (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get());
                    case 210:
                        return new storefavorite.FavoriteViewModel(viewModelCImpl.storeRepository(), (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get());
                    case 211:
                        return new storehome.StoreHomeViewModel(new storeutil.StoreFormatter(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.storeRepository());
                    case 212:
                        return new kr.co.prinovo.user.presentation.view.store.detail.StoreDetailViewModel(viewModelCImpl.storeRepository(),
                                dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                                (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get());
                    case 213:
                        return new kr.co.prinovo.user.presentation.view.store.claim.ClaimExchangeViewModel(viewModelCImpl.storeRepository(), (upload.ImageUploader) singletonCImpl.imageUploaderProvider.get(),
                                (filecache.FileManager) singletonCImpl.fileManagerProvider.get(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    case 214:
                        return new OrderListViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 215:
                        return new OrderCancelViewModel(viewModelCImpl.storeRepository(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    case 216:
                        return new storeinquiry.InquiryViewModel(viewModelCImpl.storeRepository(), dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule));
                    case 217:
                        return new storenotice.NoticeViewModel(viewModelCImpl.savedStateHandle);
                    case 218:
                        // This case, 223 and 237 take the IO dispatcher, while 202, 212, 216, 225,
                        // 227 and 232 take the default one. Swapping the factory call changes
                        // which coroutine dispatcher the view model's work is given.
                        return new kr.co.prinovo.user.presentation.view.store.pay.StorePayViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.couponRepository(),
                                (account.UserSession) singletonCImpl.userSessionProvider.get(), viewModelCImpl.savedStateHandle, contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                dispatchers.IoDispatcherFactory.provideIoDispatcher(singletonCImpl.dispatcherModule), (analytics.EventTracker) singletonCImpl.eventTrackerProvider.get());
                    case 219:
                        return new storepoint.StorePointViewModel(viewModelCImpl.storeRepository(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 220:
                        return new kr.co.prinovo.user.presentation.view.store.claim.ClaimReturnViewModel(viewModelCImpl.storeRepository(), (upload.ImageUploader) singletonCImpl.imageUploaderProvider.get(),
                                (filecache.FileManager) singletonCImpl.fileManagerProvider.get(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    case 221:
                        return new OrderTrackingViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 222:
                        return new OrderConfirmViewModel(viewModelCImpl.storeRepository(), contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    case 223:
                        return new kr.co.prinovo.user.presentation.view.store.review.add.ReviewAddViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                viewModelCImpl.storeRepository(), (upload.ImageUploader) singletonCImpl.imageUploaderProvider.get(), (filecache.FileManager) singletonCImpl.fileManagerProvider.get(), dispatchers.IoDispatcherFactory.provideIoDispatcher(singletonCImpl.dispatcherModule),
                                viewModelCImpl.savedStateHandle);
                    case 224:
                        return new storereview.ReviewListViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 225:
                        return new storesearch.StoreSearchViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.storeRepository(),
                                dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.savedStateHandle);
                    case 226:
                        return new storeaddress.AddressListViewModel(viewModelCImpl.storeRepository());
                    case 227:
                        return new storeseller.SellerViewModel(viewModelCImpl.storeRepository(), dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.savedStateHandle);
                    case 228:
                        return new storeshipping.ShippingViewModel(viewModelCImpl.storeRepository(), viewModelCImpl.savedStateHandle);
                    case 229:
                        return new storeaddress.AddressEditViewModel(viewModelCImpl.storeRepository());
                    case 230:
                        return new storeaddress.AddressDetailViewModel(viewModelCImpl.savedStateHandle);
                    case 231:
                        return new settings.PreferenceViewModel((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());
                    case 232:
                        return new reservation.ReservationViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.reservationRepository(), viewModelCImpl.houseRepository(), viewModelCImpl.savedStateHandle,
                                dispatchers.DefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule));
                    case 233:
                        // Four repositories and the user session go in by position. Each has its
                        // own type, so a wrong order fails to compile rather than mixing them up
                        // at run time.
                        return new payment.PaymentViewModel(viewModelCImpl.paymentRepository(), viewModelCImpl.reservationRepository(), viewModelCImpl.storeRepository(), (account.UserSession) singletonCImpl.userSessionProvider.get(), viewModelCImpl.couponRepository(),
                                contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 234:
                        // Dependencies here come from two scopes. getChatRoomUseCase() and
                        // chatRoomRepository() are taken from the view-model component, and the
                        // other use cases and repositories from the singleton one. Keep each call
                        // on the component that defines it.
                        return new ChatRoomViewModel(contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), (chatroom.ChatSocketClient) singletonCImpl.chatSocketClientProvider.get(), singletonCImpl.sendMessageUseCase(), singletonCImpl.chatUserRepository(), viewModelCImpl.getChatRoomUseCase(),
                                singletonCImpl.leaveChatRoomUseCase(), singletonCImpl.uploadChatFileUseCase(), singletonCImpl.readMessageUseCase(), viewModelCImpl.chatRoomRepository(), (filecache.FileManager) singletonCImpl.fileManagerProvider.get(), (chatdata.ChatMessageRepository) singletonCImpl.chatMessageRepositoryProvider.get(), (chatusecase.ChatConnectionManager) singletonCImpl.chatConnectionManagerProvider.get(),
                                viewModelCImpl.savedStateHandle);
                    case 235:
                        return new presentation.WebViewModel((config.RemoteConfigStore) singletonCImpl.remoteConfigStoreProvider.get(), viewModelCImpl.savedStateHandle);
                    case 236:
                        return new MainHomeViewModel(viewModelCImpl.homeRepository(), (config.RemoteConfigStore) singletonCImpl.remoteConfigStoreProvider.get());
                    case 237:
                        return new kr.co.prinovo.user.presentation.view.main.UserMainViewModel((config.RemoteConfigStore) singletonCImpl.remoteConfigStoreProvider.get(), viewModelCImpl.paymentRepository(), viewModelCImpl.storeRepository(),
                                (account.UserSession) singletonCImpl.userSessionProvider.get(), (banner.BannerStore) singletonCImpl.bannerStoreProvider.get(), (notification.NotificationStore) singletonCImpl.notificationStoreProvider.get(), viewModelCImpl.houseRepository(), viewModelCImpl.savedStateHandle,
                                dispatchers.IoDispatcherFactory.provideIoDispatcher(singletonCImpl.dispatcherModule));
                    case 238:
                        return new chatmedia.ChatMediaViewModel(viewModelCImpl.savedStateHandle, contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), (chatdata.ChatImageRepository) singletonCImpl.chatImageRepositoryProvider.get(),
                                (chatdata.ChatVideoRepository) singletonCImpl.chatVideoRepositoryProvider.get(), (chatdata.ChatFileRepository) singletonCImpl.chatFileRepositoryProvider.get());
                    case 239:
                        // WelfareStateHolder is the only dependency in this switch read from
                        // activityRetainedCImpl. Cases 239 and 240 both go through
                        // welfareStateHolderProvider, so whatever that provider returns for the
                        // retained scope is what both welfare view models work with.
                        return new welfareverify.WelfareVerifyViewModel((WelfareRepository) singletonCImpl.welfareRepositoryProvider.get(), (welfarestate.WelfareStateHolder) activityRetainedCImpl.welfareStateHolderProvider.get(),
                                contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 240:
                        return new welfareregister.WelfareRegisterViewModel((WelfareRepository) singletonCImpl.welfareRepositoryProvider.get(), (welfarestate.WelfareStateHolder) activityRetainedCImpl.welfareStateHolderProvider.get(),
                                contextmodule.ApplicationContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);
                    // Reached by ids 241 to 299. get() routes every id from 200 to 299 here, but
                    // only 200 to 240 have a case.
                    default:
                        throw new AssertionError(id);
                }
            }

            /**
             * Entry point for callers of the provider. It only routes by hundreds and leaves the
             * exact id check to the method it picks.
             */
            @Override
            public Object get() {
                // ids are handled in groups of 100: get0 for 0-99, get1 for 100-199, get2 for 200-299
                int group = id / 100;
                // Java integer division truncates toward zero. So 237 / 100 = 2 selects get2 and
                // 99 / 100 = 0 selects get0, and a negative id from -99 to -1 also gives group 0
                // and lands in get0 instead of failing here.
                if (group != 0) {
                    if (group != 1) {
                        if (group != 2) {
                            // Reached for id 300 and above, and for -100 and below, since those
                            // give a group outside 0 to 2.
                            throw new AssertionError(id);
                        }
                        return get2();
                    }
                    return get1();
                }
                return get0();
            }
        }
    }

    /**
     * Activity scope. Each inject method fills the fields of one screen type on an already created
     * activity and hands the same object back.
     */
    private static final class ActivityCImpl extends UserActivityComponent {
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Only the two enclosing components are stored. Every inject method reads shared objects
         * through them each time it runs.
         */
        ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * All inject methods follow one order: injectLogic with the value from logic(), then the
         * DebugHelper from the singleton provider, then any field only that screen has. Each
         * returns the instance it was given, so the caller keeps working with the same object.
         */
        private ChangeScheduleMainActivity injectChangeScheduleMainActivity(ChangeScheduleMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private ReviewMainActivity injectReviewMainActivity(ReviewMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private ChatListActivity injectChatListActivity(ChatListActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private SplashActivity injectSplashActivity(SplashActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private StoreActivity injectStoreActivity(StoreActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private DalroTorActivity injectDalroTorActivity(DalroTorActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private StorePayDetailAddressActivity injectStorePayDetailAddressActivity(StorePayDetailAddressActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        /**
         * CommonActivity gets the same two base fields as the concrete screens, so a screen that
         * relies only on that base type still receives logic and the DebugHelper.
         */
        private kr.co.prinovo.common.base.CommonActivity injectCommonActivity(kr.co.prinovo.common.base.CommonActivity commonActivity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(commonActivity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(commonActivity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return commonActivity;
        }

        private StorePaymentSelectionActivity injectStorePaymentSelectionActivity(StorePaymentSelectionActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private CouponAddActivity injectCouponAddActivity(CouponAddActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private TabPaymentListActivity injectTabPaymentListActivity(TabPaymentListActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private CouponHistoryActivity injectCouponHistoryActivity(CouponHistoryActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private TimeSelectionActivity injectTimeSelectionActivity(TimeSelectionActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private CreditCardInputActivity injectCreditCardInputActivity(CreditCardInputActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private UnregisterActivity injectUnregisterActivity(UnregisterActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private DataStoreViewActivity injectDataStoreViewActivity(DataStoreViewActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            // Beyond the two base fields, this screen also receives the singleton UserDataStore.
            // It is set last, after the fields every screen shares.
            settinginject.DataStoreViewActivityInjector.injectUserDataStore(activity, (UserDataStore) singletonCImpl.userDataStoreProvider.get());
            return activity;
        }

        private UserCommonWebViewActivity injectUserCommonWebViewActivity(UserCommonWebViewActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            // The upload manager comes from this activity component's own
            // webViewImageUploadManager() rather than a singleton provider. It is set after the
            // base fields.
            webview.UserCommonWebViewActivityInjector.injectWebViewImageUploadManager(activity, webViewImageUploadManager());
            return activity;
        }

        private DateSelectionCalendarActivity injectDateSelectionCalendarActivity(DateSelectionCalendarActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private UserMainActivity injectUserMainActivity(UserMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            // UserMainActivity is the only screen here that receives PushStore. It comes from the
            // singleton provider and is set after the base fields.
            UserMainActivityInjector.injectPushStore(activity, (PushStore) singletonCImpl.pushStoreProvider.get());
            return activity;
        }

        private EntranceSettingActivity injectEntranceSettingActivity(EntranceSettingActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private VideoPreviewActivity injectVideoPreviewActivity(VideoPreviewActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private ExitSettingActivity injectExitSettingActivity(ExitSettingActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private WeekdayTestActivity injectWeekdayTestActivity(WeekdayTestActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private GiftAddActivity injectGiftAddActivity(GiftAddActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private WelfareBusinessVerifyActivity injectWelfareBusinessVerifyActivity(WelfareBusinessVerifyActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private GiftAddSuccessActivity injectGiftAddSuccessActivity(GiftAddSuccessActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private GiftMainActivity injectGiftMainActivity(GiftMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HomeBannerListActivity injectHomeBannerListActivity(HomeBannerListActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HouseKitchenReservationMainActivity injectHouseKitchenReservationMainActivity(HouseKitchenReservationMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HousePartialReservationMainActivity injectHousePartialReservationMainActivity(HousePartialReservationMainActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HousePaymentSelectionActivity injectHousePaymentSelectionActivity(HousePaymentSelectionActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HouseScheduleCancelActivity injectHouseScheduleCancelActivity(HouseScheduleCancelActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private HouseScheduleDetailActivity injectHouseScheduleDetailActivity(HouseScheduleDetailActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }

        private IdentityVerifyActivity injectIdentityVerifyActivity(IdentityVerifyActivity activity) {
            kr.co.prinovo.common.base.BaseActivityInjector.injectLogic(activity, logic());
            kr.co.prinovo.common.base.BaseActivityInjector.injectDebugHelper(activity, (debug.DebugHelper) singletonCImpl.debugHelperProvider.get());
            return activity;
        }
    }
}
