package app.res2;

import app.address4.AddressRepository;

import androidx.lifecycle.SavedStateHandle;

import chatfaq.GetFaqUseCase;
import chat.GetChatListBannersUseCase;
import chat.GetChatListUseCase;
import chatpoint.PointRepository;
import app.chat.media.ChatExternalService;
import chatremote.FaqRemoteDataSource;
import chat.repository.ChatExternalRepository;
import chat2.ChatListRepository;
import chat.repository.ChatRepository;
import chatrepository.FaqRepository;
import chat.repository.MediaUploadRepository;
import chat.repository.SocketRepository;
import chatroom.AuthRepository;
import chatroom.GetChatRoomInfoUseCase;
import chatroom.OrderRepository;
import chatroom.TokenStore;
import chatsocket.CheckConnectionSocketUseCase;
import chatsocket.ConnectChatRoomUseCase;
import app.repository.CleaningRepository;
import co.kr.prinovo.chat.data.network.ChatExternalApi;
import co.kr.prinovo.chat.data.network.FaqApi;

import com.google.common.collect.ImmutableMap;

import landavo.repository.LandaVoRepository;
import app.coupon2.CouponRepository;

import java.util.Map;
import kr.co.prinovo.user.network.coroutine.address.AddressService;
import kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi;
import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi;
import kr.co.prinovo.user.network.coroutine.coupon.CouponApi;
import kr.co.prinovo.user.network.coroutine.store.NewStoreService;
import kr.co.prinovo.user.network.coroutine.store.StoreRepository;
import kr.co.prinovo.user.network.coroutine.store.StoreService;
import kr.co.prinovo.user.network.coroutine.user.UserApiService;
import kr.co.prinovo.user.presentation.view.setting.point.ViewModelKey178;
import kr.co.prinovo.user.presentation.view.setting.point.ViewModelKey179;
import kr.co.prinovo.user.presentation.view.setting.point.ViewModelKey180;

import user.login.LoginTypeRepository;

import app.ads.UserSessionRepository;

import user.repository.UserRepository;

/**
 * Holds the view-model-scoped object graph. Everything below is reached through the nested
 * ComponentImpl, and the app-wide component supplies every shared dependency.
 */
public abstract class AppComponent {

    /**
     * Lives as long as one view model scope. It keeps references to the app-wide and
     * activity-retained components and to that scope's SavedStateHandle. Every factory method
     * below creates a new object on each call, so nothing built here is cached by this class.
     */
    private static final class ComponentImpl extends ViewModelComponent {
        /**
         * These provider fields are not final and are read, not copied, each time
         * getHiltViewModelMap runs. Guava's ImmutableMap rejects null values, so every field
         * listed in that map must be assigned before the map is first requested. Otherwise put
         * throws a NullPointerException and no view model can be looked up.
         */
        dagger.internal.Provider viewModelProvider23;
        dagger.internal.Provider viewModelProvider75;
        dagger.internal.Provider viewModelProvider127;
        dagger.internal.Provider viewModelProvider179;
        dagger.internal.Provider viewModelProvider231;
        dagger.internal.Provider viewModelProvider24;
        dagger.internal.Provider viewModelProvider76;
        dagger.internal.Provider viewModelProvider128;
        dagger.internal.Provider viewModelProvider180;
        dagger.internal.Provider viewModelProvider232;
        dagger.internal.Provider viewModelProvider25;
        dagger.internal.Provider viewModelProvider77;
        dagger.internal.Provider viewModelProvider129;
        dagger.internal.Provider viewModelProvider181;
        dagger.internal.Provider viewModelProvider233;
        dagger.internal.Provider viewModelProvider26;
        dagger.internal.Provider viewModelProvider78;
        dagger.internal.Provider viewModelProvider130;
        dagger.internal.Provider viewModelProvider182;
        dagger.internal.Provider viewModelProvider234;
        dagger.internal.Provider viewModelProvider27;
        dagger.internal.Provider viewModelProvider79;
        dagger.internal.Provider viewModelProvider131;
        dagger.internal.Provider viewModelProvider183;
        dagger.internal.Provider viewModelProvider235;
        dagger.internal.Provider viewModelProvider28;
        dagger.internal.Provider viewModelProvider80;
        dagger.internal.Provider viewModelProvider132;
        dagger.internal.Provider viewModelProvider184;
        dagger.internal.Provider viewModelProvider236;
        dagger.internal.Provider viewModelProvider29;
        dagger.internal.Provider viewModelProvider81;
        dagger.internal.Provider viewModelProvider133;
        dagger.internal.Provider viewModelProvider185;
        dagger.internal.Provider viewModelProvider237;
        dagger.internal.Provider viewModelProvider30;
        dagger.internal.Provider viewModelProvider82;
        dagger.internal.Provider viewModelProvider134;
        dagger.internal.Provider viewModelProvider186;
        dagger.internal.Provider viewModelProvider238;
        dagger.internal.Provider viewModelProvider31;
        dagger.internal.Provider viewModelProvider83;
        dagger.internal.Provider viewModelProvider135;
        dagger.internal.Provider viewModelProvider187;
        dagger.internal.Provider viewModelProvider239;
        dagger.internal.Provider viewModelProvider32;
        dagger.internal.Provider viewModelProvider84;
        dagger.internal.Provider viewModelProvider136;
        dagger.internal.Provider viewModelProvider188;
        dagger.internal.Provider viewModelProvider240;
        dagger.internal.Provider viewModelProvider33;
        dagger.internal.Provider viewModelProvider85;
        dagger.internal.Provider viewModelProvider137;
        dagger.internal.Provider viewModelProvider189;
        dagger.internal.Provider viewModelProvider241;
        dagger.internal.Provider viewModelProvider34;
        dagger.internal.Provider viewModelProvider86;
        dagger.internal.Provider viewModelProvider138;
        dagger.internal.Provider viewModelProvider190;
        dagger.internal.Provider viewModelProvider35;
        dagger.internal.Provider viewModelProvider87;
        dagger.internal.Provider viewModelProvider139;
        dagger.internal.Provider viewModelProvider191;
        dagger.internal.Provider viewModelProvider36;
        dagger.internal.Provider viewModelProvider88;
        dagger.internal.Provider viewModelProvider140;
        dagger.internal.Provider viewModelProvider192;
        dagger.internal.Provider viewModelProvider37;
        dagger.internal.Provider viewModelProvider89;
        dagger.internal.Provider viewModelProvider141;
        dagger.internal.Provider viewModelProvider193;
        dagger.internal.Provider viewModelProvider38;
        dagger.internal.Provider viewModelProvider90;
        dagger.internal.Provider viewModelProvider142;
        dagger.internal.Provider viewModelProvider194;
        dagger.internal.Provider viewModelProvider39;
        dagger.internal.Provider viewModelProvider91;
        dagger.internal.Provider viewModelProvider143;
        dagger.internal.Provider viewModelProvider195;
        dagger.internal.Provider viewModelProvider40;
        dagger.internal.Provider viewModelProvider92;
        dagger.internal.Provider viewModelProvider144;
        dagger.internal.Provider viewModelProvider196;
        dagger.internal.Provider viewModelProvider41;
        dagger.internal.Provider viewModelProvider93;
        dagger.internal.Provider viewModelProvider145;
        dagger.internal.Provider viewModelProvider197;
        dagger.internal.Provider viewModelProvider42;
        dagger.internal.Provider viewModelProvider94;
        dagger.internal.Provider viewModelProvider146;
        dagger.internal.Provider viewModelProvider198;
        dagger.internal.Provider viewModelProvider43;
        dagger.internal.Provider viewModelProvider95;
        dagger.internal.Provider viewModelProvider147;
        dagger.internal.Provider viewModelProvider199;
        dagger.internal.Provider viewModelProvider44;
        dagger.internal.Provider viewModelProvider96;
        dagger.internal.Provider viewModelProvider148;
        dagger.internal.Provider viewModelProvider200;
        dagger.internal.Provider viewModelProvider45;
        dagger.internal.Provider viewModelProvider97;
        dagger.internal.Provider viewModelProvider149;
        dagger.internal.Provider viewModelProvider201;
        dagger.internal.Provider viewModelProvider46;
        dagger.internal.Provider viewModelProvider98;
        dagger.internal.Provider viewModelProvider150;
        dagger.internal.Provider viewModelProvider202;
        dagger.internal.Provider viewModelProvider47;
        dagger.internal.Provider viewModelProvider99;
        dagger.internal.Provider viewModelProvider151;
        dagger.internal.Provider viewModelProvider203;
        dagger.internal.Provider viewModelProvider48;
        dagger.internal.Provider viewModelProvider100;
        dagger.internal.Provider viewModelProvider152;
        dagger.internal.Provider viewModelProvider204;
        dagger.internal.Provider viewModelProvider49;
        dagger.internal.Provider viewModelProvider101;
        dagger.internal.Provider viewModelProvider153;
        dagger.internal.Provider viewModelProvider205;
        dagger.internal.Provider viewModelProvider50;
        dagger.internal.Provider viewModelProvider102;
        dagger.internal.Provider viewModelProvider154;
        dagger.internal.Provider viewModelProvider206;
        dagger.internal.Provider viewModelProvider51;
        dagger.internal.Provider viewModelProvider103;
        dagger.internal.Provider viewModelProvider155;
        dagger.internal.Provider viewModelProvider207;
        dagger.internal.Provider viewModelProvider52;
        dagger.internal.Provider viewModelProvider104;
        dagger.internal.Provider viewModelProvider156;
        dagger.internal.Provider viewModelProvider208;
        dagger.internal.Provider viewModelProvider1;
        dagger.internal.Provider viewModelProvider53;
        dagger.internal.Provider viewModelProvider105;
        dagger.internal.Provider viewModelProvider157;
        dagger.internal.Provider viewModelProvider209;
        dagger.internal.Provider viewModelProvider2;
        dagger.internal.Provider viewModelProvider54;
        dagger.internal.Provider viewModelProvider106;
        dagger.internal.Provider viewModelProvider158;
        dagger.internal.Provider viewModelProvider210;
        dagger.internal.Provider viewModelProvider3;
        dagger.internal.Provider viewModelProvider55;
        dagger.internal.Provider viewModelProvider107;
        dagger.internal.Provider viewModelProvider159;
        dagger.internal.Provider viewModelProvider211;
        dagger.internal.Provider viewModelProvider4;
        dagger.internal.Provider viewModelProvider56;
        dagger.internal.Provider viewModelProvider108;
        dagger.internal.Provider viewModelProvider160;
        dagger.internal.Provider viewModelProvider212;
        dagger.internal.Provider viewModelProvider5;
        dagger.internal.Provider viewModelProvider57;
        dagger.internal.Provider viewModelProvider109;
        dagger.internal.Provider viewModelProvider161;
        dagger.internal.Provider viewModelProvider213;
        dagger.internal.Provider viewModelProvider6;
        dagger.internal.Provider viewModelProvider58;
        dagger.internal.Provider viewModelProvider110;
        dagger.internal.Provider viewModelProvider162;
        dagger.internal.Provider viewModelProvider214;
        dagger.internal.Provider viewModelProvider7;
        dagger.internal.Provider viewModelProvider59;
        dagger.internal.Provider viewModelProvider8;
        /**
         * Always refers to this same instance. Code that needs this component as a value can read
         * the field instead of passing this around.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Source of all shared dependencies below. Each factory reaches through it to a provider
         * and casts the result, so this reference must stay set for the component's whole life.
         */
        private final SingletonComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * State for the view model scope this component serves. It is held here, not created, so
         * its lifetime is owned by whoever built this component.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Both services are cast from untyped provider results. A provider bound to a different
         * type fails only here, at call time, with a ClassCastException.
         */
        StoreRepository storeRepository() {
            return new StoreRepository((StoreService) appComponent.provider72.get(),
                    (NewStoreService) appComponent.provider73.get());
        }

        OrderRepository orderRepository() {
            // Calls createRepositoryImpl on every invocation, so each OrderRepository gets
            // whatever that call returns at that moment.
            return new OrderRepository(appComponent.createRepositoryImpl());
        }

        PointRepository pointRepository() {
            // The provider result is cast to MediaUploadRepository before it is handed to
            // PointRepository. The cast type, not the provider name, decides what is accepted.
            return new PointRepository((MediaUploadRepository) appComponent.chatLocalProvider.get());
        }

        UserRepository userRepository() {
            // The context comes from the app-wide component's application context module, not from
            // any activity. It can be kept by a long-lived repository without tying it to a
            // screen. provider14 is also read by addressRepository, so both repositories draw
            // their UserSessionRepository from the same provider.
            return new UserRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(appComponent)),
                    (UserApiService) appComponent.provider40.get(), (UserSessionRepository) appComponent.provider14.get(),
                    (LoginTypeRepository) appComponent.provider41.get());
        }

        AddressRepository addressRepository() {
            // Shares provider14 with userRepository, so any change to that binding affects both
            // repositories.
            return new AddressRepository((AddressService) appComponent.provider48.get(),
                    (UserSessionRepository) appComponent.provider14.get());
        }

        /**
         * Builds a new ChatExternalService on each call. chatRepository relies on this method, so
         * changing it changes what every ChatExternalRepository receives.
         */
        ChatExternalService chatApiSource() {
            return new ChatExternalService((ChatExternalApi) appComponent.provider69.get());
        }

        ChatExternalRepository chatRepository() {
            // Calls chatApiSource and createNetworkSource afresh, so each ChatExternalRepository
            // owns its own ChatExternalService and whatever network source that call returns.
            return new ChatExternalRepository(chatApiSource(), appComponent.createNetworkSource());
        }

        CheckConnectionSocketUseCase pointDataSource() {
            // Reads the same chatServiceProvider as connectChatRoomUseCase. Rebinding that
            // provider changes the socket repository seen by both use cases.
            return new CheckConnectionSocketUseCase((SocketRepository) appComponent.chatServiceProvider.get());
        }

        CleaningRepository cleaningRepository() {
            // Builds a new CleaningRepository on each call. The cast must match what provider80
            // supplies, or the call fails with a ClassCastException.
            return new CleaningRepository((CleaningAPi) appComponent.provider80.get());
        }

        LandaVoRepository landaVoRepository() {
            // Builds a new LandaVoRepository on each call. The cast must match what provider78
            // supplies.
            return new LandaVoRepository((LandaVoApi) appComponent.provider78.get());
        }

        /**
         * Always returns an empty map, so a lookup in it for any view model class finds nothing.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The immutable empty map rejects put and remove calls, so callers cannot register
            // entries through it.
            return ImmutableMap.of();
        }

        // Maps each view model's lazy class key name to its provider.
        @Override
        public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
            // Holds exactly 241 put calls, which matches the expected size passed to the builder.
            // That size only presizes the builder: adding or removing entries still works, but
            // keeping the number in step avoids regrowth. Guava's build throws an
            // IllegalArgumentException if two entries share a key. Several keys here come from the
            // same package, for example feature9, feature157 and feature204, so each key class
            // name must stay distinct even where packages repeat. Insertion order is kept as the
            // map's iteration order. The map is rebuilt on every call and reads each provider
            // field at that moment.
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(241)
                    .put(feature1.ViewModelKey1.lazyClassKeyName, viewModelProvider1)
                    .put(feature2.ViewModelKey2.lazyClassKeyName, viewModelProvider2)
                    .put(feature3.ViewModelKey3.lazyClassKeyName, viewModelProvider3)
                    .put(feature4.ViewModelKey4.lazyClassKeyName, viewModelProvider4)
                    .put(feature5.ViewModelKey5.lazyClassKeyName, viewModelProvider5)
                    .put(feature6.ViewModelKey6.lazyClassKeyName, viewModelProvider6)
                    .put(feature7.ViewModelKey7.lazyClassKeyName, viewModelProvider7)
                    .put(feature8.ViewModelKey8.lazyClassKeyName, viewModelProvider8)
                    .put(feature9.ViewModelKey9.lazyClassKeyName, viewModelProvider9)
                    .put(feature10.ViewModelKey10.lazyClassKeyName, viewModelProvider10)
                    .put(feature11.ViewModelKey11.lazyClassKeyName, viewModelProvider11)
                    .put(feature12.ViewModelKey12.lazyClassKeyName, viewModelProvider12)
                    .put(feature13.ViewModelKey13.lazyClassKeyName, viewModelProvider13)
                    .put(feature14.ViewModelKey14.lazyClassKeyName, viewModelProvider14)
                    .put(feature15.ViewModelKey15.lazyClassKeyName, viewModelProvider15)
                    .put(feature16.ViewModelKey16.lazyClassKeyName, viewModelProvider16)
                    .put(feature17.ViewModelKey17.lazyClassKeyName, viewModelProvider17)
                    .put(feature18.ViewModelKey18.lazyClassKeyName, viewModelProvider18)
                    .put(feature19.ViewModelKey19.lazyClassKeyName, viewModelProvider19)
                    .put(feature20.ViewModelKey20.lazyClassKeyName, viewModelProvider20)
                    .put(feature21.ViewModelKey21.lazyClassKeyName, viewModelProvider21)
                    .put(feature22.ViewModelKey22.lazyClassKeyName, viewModelProvider22)
                    .put(feature23.ViewModelKey23.lazyClassKeyName, viewModelProvider23)
                    .put(feature24.ViewModelKey24.lazyClassKeyName, viewModelProvider24)
                    .put(feature25.ViewModelKey25.lazyClassKeyName, viewModelProvider25)
                    .put(feature26.ViewModelKey26.lazyClassKeyName, viewModelProvider26)
                    .put(feature9.ViewModelKey27.lazyClassKeyName, viewModelProvider27)
                    .put(feature9.ViewModelKey28.lazyClassKeyName, viewModelProvider28)
                    .put(feature29.ViewModelKey29.lazyClassKeyName, viewModelProvider29)
                    .put(feature30.ViewModelKey30.lazyClassKeyName, viewModelProvider30)
                    .put(feature31.ViewModelKey31.lazyClassKeyName, viewModelProvider31)
                    .put(feature32.ViewModelKey32.lazyClassKeyName, viewModelProvider32)
                    .put(feature33.ViewModelKey33.lazyClassKeyName, viewModelProvider33)
                    .put(feature34.ViewModelKey34.lazyClassKeyName, viewModelProvider34)
                    .put(feature35.ViewModelKey35.lazyClassKeyName, viewModelProvider35)
                    .put(feature36.ViewModelKey36.lazyClassKeyName, viewModelProvider36)
                    .put(feature37.ViewModelKey37.lazyClassKeyName, viewModelProvider37)
                    .put(feature38.ViewModelKey38.lazyClassKeyName, viewModelProvider38)
                    .put(feature39.ViewModelKey39.lazyClassKeyName, viewModelProvider39)
                    .put(feature40.ViewModelKey40.lazyClassKeyName, viewModelProvider40)
                    .put(feature30.ViewModelKey41.lazyClassKeyName, viewModelProvider41)
                    .put(feature42.ViewModelKey42.lazyClassKeyName, viewModelProvider42)
                    .put(feature43.ViewModelKey43.lazyClassKeyName, viewModelProvider43)
                    .put(feature44.ViewModelKey44.lazyClassKeyName, viewModelProvider44)
                    .put(feature45.ViewModelKey45.lazyClassKeyName, viewModelProvider45)
                    .put(feature46.ViewModelKey46.lazyClassKeyName, viewModelProvider46)
                    .put(feature47.ViewModelKey47.lazyClassKeyName, viewModelProvider47)
                    .put(feature48.ViewModelKey48.lazyClassKeyName, viewModelProvider48)
                    .put(feature49.ViewModelKey49.lazyClassKeyName, viewModelProvider49)
                    .put(feature50.ViewModelKey50.lazyClassKeyName, viewModelProvider50)
                    .put(feature51.ViewModelKey51.lazyClassKeyName, viewModelProvider51)
                    .put(feature52.ViewModelKey52.lazyClassKeyName, viewModelProvider52)
                    .put(feature53.ViewModelKey53.lazyClassKeyName, viewModelProvider53)
                    .put(feature54.ViewModelKey54.lazyClassKeyName, viewModelProvider54)
                    .put(feature55.ViewModelKey55.lazyClassKeyName, viewModelProvider55)
                    .put(feature56.ViewModelKey56.lazyClassKeyName, viewModelProvider56)
                    .put(feature57.ViewModelKey57.lazyClassKeyName, viewModelProvider57)
                    .put(feature58.ViewModelKey58.lazyClassKeyName, viewModelProvider58)
                    .put(feature59.ViewModelKey59.lazyClassKeyName, viewModelProvider59)
                    .put(feature60.ViewModelKey60.lazyClassKeyName, viewModelProvider60)
                    .put(feature61.ViewModelKey61.lazyClassKeyName, viewModelProvider61)
                    .put(feature62.ViewModelKey62.lazyClassKeyName, viewModelProvider62)
                    .put(feature63.ViewModelKey63.lazyClassKeyName, viewModelProvider63)
                    .put(feature64.ViewModelKey64.lazyClassKeyName, viewModelProvider64)
                    .put(feature65.ViewModelKey65.lazyClassKeyName, viewModelProvider65)
                    .put(feature66.ViewModelKey66.lazyClassKeyName, viewModelProvider66)
                    .put(feature67.ViewModelKey67.lazyClassKeyName, viewModelProvider67)
                    .put(feature68.ViewModelKey68.lazyClassKeyName, viewModelProvider68)
                    .put(feature69.ViewModelKey69.lazyClassKeyName, viewModelProvider69)
                    .put(feature70.ViewModelKey70.lazyClassKeyName, viewModelProvider70)
                    .put(feature71.ViewModelKey71.lazyClassKeyName, viewModelProvider71)
                    .put(feature72.ViewModelKey72.lazyClassKeyName, viewModelProvider72)
                    .put(feature73.ViewModelKey73.lazyClassKeyName, viewModelProvider73)
                    .put(feature9.ViewModelKey74.lazyClassKeyName, viewModelProvider74)
                    .put(feature75.ViewModelKey75.lazyClassKeyName, viewModelProvider75)
                    .put(feature76.ViewModelKey76.lazyClassKeyName, viewModelProvider76)
                    .put(feature77.ViewModelKey77.lazyClassKeyName, viewModelProvider77)
                    .put(feature78.ViewModelKey78.lazyClassKeyName, viewModelProvider78)
                    .put(feature79.ViewModelKey79.lazyClassKeyName, viewModelProvider79)
                    .put(feature80.ViewModelKey80.lazyClassKeyName, viewModelProvider80)
                    .put(feature81.ViewModelKey81.lazyClassKeyName, viewModelProvider81)
                    .put(feature82.ViewModelKey82.lazyClassKeyName, viewModelProvider82)
                    .put(feature83.ViewModelKey83.lazyClassKeyName, viewModelProvider83)
                    .put(feature84.ViewModelKey84.lazyClassKeyName, viewModelProvider84)
                    .put(feature85.ViewModelKey85.lazyClassKeyName, viewModelProvider85)
                    .put(feature86.ViewModelKey86.lazyClassKeyName, viewModelProvider86)
                    .put(feature87.ViewModelKey87.lazyClassKeyName, viewModelProvider87)
                    .put(feature88.ViewModelKey88.lazyClassKeyName, viewModelProvider88)
                    .put(feature89.ViewModelKey89.lazyClassKeyName, viewModelProvider89)
                    .put(feature90.ViewModelKey90.lazyClassKeyName, viewModelProvider90)
                    .put(feature91.ViewModelKey91.lazyClassKeyName, viewModelProvider91)
                    .put(feature92.ViewModelKey92.lazyClassKeyName, viewModelProvider92)
                    .put(feature93.ViewModelKey93.lazyClassKeyName, viewModelProvider93)
                    .put(feature94.ViewModelKey94.lazyClassKeyName, viewModelProvider94)
                    .put(feature95.ViewModelKey95.lazyClassKeyName, viewModelProvider95)
                    .put(feature96.ViewModelKey96.lazyClassKeyName, viewModelProvider96)
                    .put(feature97.ViewModelKey97.lazyClassKeyName, viewModelProvider97)
                    .put(feature98.ViewModelKey98.lazyClassKeyName, viewModelProvider98)
                    .put(feature99.ViewModelKey99.lazyClassKeyName, viewModelProvider99)
                    .put(feature100.ViewModelKey100.lazyClassKeyName, viewModelProvider100)
                    .put(feature101.ViewModelKey101.lazyClassKeyName, viewModelProvider101)
                    .put(feature102.ViewModelKey102.lazyClassKeyName, viewModelProvider102)
                    .put(feature103.ViewModelKey103.lazyClassKeyName, viewModelProvider103)
                    .put(feature104.ViewModelKey104.lazyClassKeyName, viewModelProvider104)
                    .put(feature105.ViewModelKey105.lazyClassKeyName, viewModelProvider105)
                    .put(feature106.ViewModelKey106.lazyClassKeyName, viewModelProvider106)
                    .put(feature107.ViewModelKey107.lazyClassKeyName, viewModelProvider107)
                    .put(feature108.ViewModelKey108.lazyClassKeyName, viewModelProvider108)
                    .put(feature109.ViewModelKey109.lazyClassKeyName, viewModelProvider109)
                    .put(feature110.ViewModelKey110.lazyClassKeyName, viewModelProvider110)
                    .put(feature111.ViewModelKey111.lazyClassKeyName, viewModelProvider111)
                    .put(feature112.ViewModelKey112.lazyClassKeyName, viewModelProvider112)
                    .put(feature113.ViewModelKey113.lazyClassKeyName, viewModelProvider113)
                    .put(feature114.ViewModelKey114.lazyClassKeyName, viewModelProvider114)
                    .put(feature115.ViewModelKey115.lazyClassKeyName, viewModelProvider115)
                    .put(feature116.ViewModelKey116.lazyClassKeyName, viewModelProvider116)
                    .put(feature117.ViewModelKey117.lazyClassKeyName, viewModelProvider117)
                    .put(feature118.ViewModelKey118.lazyClassKeyName, viewModelProvider118)
                    .put(feature119.ViewModelKey119.lazyClassKeyName, viewModelProvider119)
                    .put(feature120.ViewModelKey120.lazyClassKeyName, viewModelProvider120)
                    .put(feature121.ViewModelKey121.lazyClassKeyName, viewModelProvider121)
                    .put(feature122.ViewModelKey122.lazyClassKeyName, viewModelProvider122)
                    .put(feature123.ViewModelKey123.lazyClassKeyName, viewModelProvider123)
                    .put(feature124.ViewModelKey124.lazyClassKeyName, viewModelProvider124)
                    .put(feature125.ViewModelKey125.lazyClassKeyName, viewModelProvider125)
                    .put(feature5.ViewModelKey126.lazyClassKeyName, viewModelProvider126)
                    .put(feature127.ViewModelKey127.lazyClassKeyName, viewModelProvider127)
                    .put(feature6.ViewModelKey128.lazyClassKeyName, viewModelProvider128)
                    .put(feature129.ViewModelKey129.lazyClassKeyName, viewModelProvider129)
                    .put(feature130.ViewModelKey130.lazyClassKeyName, viewModelProvider130)
                    .put(feature131.ViewModelKey131.lazyClassKeyName, viewModelProvider131)
                    .put(feature132.ViewModelKey132.lazyClassKeyName, viewModelProvider132)
                    .put(feature133.ViewModelKey133.lazyClassKeyName, viewModelProvider133)
                    .put(feature134.ViewModelKey134.lazyClassKeyName, viewModelProvider134)
                    .put(feature135.ViewModelKey135.lazyClassKeyName, viewModelProvider135)
                    .put(feature136.ViewModelKey136.lazyClassKeyName, viewModelProvider136)
                    .put(feature137.ViewModelKey137.lazyClassKeyName, viewModelProvider137)
                    .put(feature138.ViewModelKey138.lazyClassKeyName, viewModelProvider138)
                    .put(feature139.ViewModelKey139.lazyClassKeyName, viewModelProvider139)
                    .put(feature140.ViewModelKey140.lazyClassKeyName, viewModelProvider140)
                    .put(feature141.ViewModelKey141.lazyClassKeyName, viewModelProvider141)
                    .put(feature142.ViewModelKey142.lazyClassKeyName, viewModelProvider142)
                    .put(feature143.ViewModelKey143.lazyClassKeyName, viewModelProvider143)
                    .put(feature144.ViewModelKey144.lazyClassKeyName, viewModelProvider144)
                    .put(feature145.ViewModelKey145.lazyClassKeyName, viewModelProvider145)
                    .put(feature146.ViewModelKey146.lazyClassKeyName, viewModelProvider146)
                    .put(feature147.ViewModelKey147.lazyClassKeyName, viewModelProvider147)
                    .put(feature148.ViewModelKey148.lazyClassKeyName, viewModelProvider148)
                    .put(feature149.ViewModelKey149.lazyClassKeyName, viewModelProvider149)
                    .put(feature150.ViewModelKey150.lazyClassKeyName, viewModelProvider150)
                    .put(feature151.ViewModelKey151.lazyClassKeyName, viewModelProvider151)
                    .put(feature152.ViewModelKey152.lazyClassKeyName, viewModelProvider152)
                    .put(feature153.ViewModelKey153.lazyClassKeyName, viewModelProvider153)
                    .put(feature154.ViewModelKey154.lazyClassKeyName, viewModelProvider154)
                    .put(feature155.ViewModelKey155.lazyClassKeyName, viewModelProvider155)
                    .put(feature130.ViewModelKey156.lazyClassKeyName, viewModelProvider156)
                    .put(feature157.ViewModelKey157.lazyClassKeyName, viewModelProvider157)
                    .put(feature158.ViewModelKey158.lazyClassKeyName, viewModelProvider158)
                    .put(feature159.ViewModelKey159.lazyClassKeyName, viewModelProvider159)
                    .put(feature160.ViewModelKey160.lazyClassKeyName, viewModelProvider160)
                    .put(feature161.ViewModelKey161.lazyClassKeyName, viewModelProvider161)
                    .put(feature162.ViewModelKey162.lazyClassKeyName, viewModelProvider162)
                    .put(feature163.ViewModelKey163.lazyClassKeyName, viewModelProvider163)
                    .put(feature164.ViewModelKey164.lazyClassKeyName, viewModelProvider164)
                    .put(feature165.ViewModelKey165.lazyClassKeyName, viewModelProvider165)
                    .put(feature166.ViewModelKey166.lazyClassKeyName, viewModelProvider166)
                    .put(feature167.ViewModelKey167.lazyClassKeyName, viewModelProvider167)
                    .put(feature168.ViewModelKey168.lazyClassKeyName, viewModelProvider168)
                    .put(feature169.ViewModelKey169.lazyClassKeyName, viewModelProvider169)
                    .put(feature170.ViewModelKey170.lazyClassKeyName, viewModelProvider170)
                    .put(feature171.ViewModelKey171.lazyClassKeyName, viewModelProvider171)
                    .put(feature172.ViewModelKey172.lazyClassKeyName, viewModelProvider172)
                    .put(feature173.ViewModelKey173.lazyClassKeyName, viewModelProvider173)
                    .put(feature174.ViewModelKey174.lazyClassKeyName, viewModelProvider174)
                    .put(feature175.ViewModelKey175.lazyClassKeyName, viewModelProvider175)
                    .put(feature176.ViewModelKey176.lazyClassKeyName, viewModelProvider176)
                    .put(feature177.ViewModelKey177.lazyClassKeyName, viewModelProvider177)
                    .put(ViewModelKey178.lazyClassKeyName, viewModelProvider178)
                    .put(ViewModelKey179.lazyClassKeyName, viewModelProvider179)
                    .put(ViewModelKey180.lazyClassKeyName, viewModelProvider180)
                    .put(feature181.ViewModelKey181.lazyClassKeyName, viewModelProvider181)
                    .put(feature9.ViewModelKey182.lazyClassKeyName, viewModelProvider182)
                    .put(feature183.ViewModelKey183.lazyClassKeyName, viewModelProvider183)
                    .put(feature34.ViewModelKey184.lazyClassKeyName, viewModelProvider184)
                    .put(feature183.ViewModelKey185.lazyClassKeyName, viewModelProvider185)
                    .put(feature186.ViewModelKey186.lazyClassKeyName, viewModelProvider186)
                    .put(feature187.ViewModelKey187.lazyClassKeyName, viewModelProvider187)
                    .put(feature188.ViewModelKey188.lazyClassKeyName, viewModelProvider188)
                    .put(feature189.ViewModelKey189.lazyClassKeyName, viewModelProvider189)
                    .put(feature157.ViewModelKey190.lazyClassKeyName, viewModelProvider190)
                    .put(feature157.ViewModelKey191.lazyClassKeyName, viewModelProvider191)
                    .put(feature157.ViewModelKey192.lazyClassKeyName, viewModelProvider192)
                    .put(feature157.ViewModelKey193.lazyClassKeyName, viewModelProvider193)
                    .put(feature157.ViewModelKey194.lazyClassKeyName, viewModelProvider194)
                    .put(feature110.ViewModelKey195.lazyClassKeyName, viewModelProvider195)
                    .put(feature196.ViewModelKey196.lazyClassKeyName, viewModelProvider196)
                    .put(feature197.ViewModelKey197.lazyClassKeyName, viewModelProvider197)
                    .put(feature198.ViewModelKey198.lazyClassKeyName, viewModelProvider198)
                    .put(feature7.ViewModelKey199.lazyClassKeyName, viewModelProvider199)
                    .put(feature200.ViewModelKey200.lazyClassKeyName, viewModelProvider200)
                    .put(feature201.ViewModelKey201.lazyClassKeyName, viewModelProvider201)
                    .put(feature202.ViewModelKey202.lazyClassKeyName, viewModelProvider202)
                    .put(feature203.ViewModelKey203.lazyClassKeyName, viewModelProvider203)
                    .put(feature204.ViewModelKey204.lazyClassKeyName, viewModelProvider204)
                    .put(feature204.ViewModelKey205.lazyClassKeyName, viewModelProvider205)
                    .put(feature206.ViewModelKey206.lazyClassKeyName, viewModelProvider206)
                    .put(feature207.ViewModelKey207.lazyClassKeyName, viewModelProvider207)
                    .put(feature204.ViewModelKey208.lazyClassKeyName, viewModelProvider208)
                    .put(feature209.ViewModelKey209.lazyClassKeyName, viewModelProvider209)
                    .put(feature210.ViewModelKey210.lazyClassKeyName, viewModelProvider210)
                    .put(feature211.ViewModelKey211.lazyClassKeyName, viewModelProvider211)
                    .put(feature212.ViewModelKey212.lazyClassKeyName, viewModelProvider212)
                    .put(feature209.ViewModelKey213.lazyClassKeyName, viewModelProvider213)
                    .put(feature204.ViewModelKey214.lazyClassKeyName, viewModelProvider214)
                    .put(feature204.ViewModelKey215.lazyClassKeyName, viewModelProvider215)
                    .put(feature204.ViewModelKey216.lazyClassKeyName, viewModelProvider216)
                    .put(feature217.ViewModelKey217.lazyClassKeyName, viewModelProvider217)
                    .put(feature218.ViewModelKey218.lazyClassKeyName, viewModelProvider218)
                    .put(feature219.ViewModelKey219.lazyClassKeyName, viewModelProvider219)
                    .put(feature220.ViewModelKey220.lazyClassKeyName, viewModelProvider220)
                    .put(feature204.ViewModelKey221.lazyClassKeyName, viewModelProvider221)
                    .put(feature204.ViewModelKey222.lazyClassKeyName, viewModelProvider222)
                    .put(feature204.ViewModelKey223.lazyClassKeyName, viewModelProvider223)
                    .put(feature224.ViewModelKey224.lazyClassKeyName, viewModelProvider224)
                    .put(feature225.ViewModelKey225.lazyClassKeyName, viewModelProvider225)
                    .put(feature226.ViewModelKey226.lazyClassKeyName, viewModelProvider226)
                    .put(feature227.ViewModelKey227.lazyClassKeyName, viewModelProvider227)
                    .put(feature228.ViewModelKey228.lazyClassKeyName, viewModelProvider228)
                    .put(feature229.ViewModelKey229.lazyClassKeyName, viewModelProvider229)
                    .put(feature227.ViewModelKey230.lazyClassKeyName, viewModelProvider230)
                    .put(feature227.ViewModelKey231.lazyClassKeyName, viewModelProvider231)
                    .put(feature232.ViewModelKey232.lazyClassKeyName, viewModelProvider232)
                    .put(feature39.ViewModelKey233.lazyClassKeyName, viewModelProvider233)
                    .put(feature234.ViewModelKey234.lazyClassKeyName, viewModelProvider234)
                    .put(feature30.ViewModelKey235.lazyClassKeyName, viewModelProvider235)
                    .put(feature236.ViewModelKey236.lazyClassKeyName, viewModelProvider236)
                    .put(feature198.ViewModelKey237.lazyClassKeyName, viewModelProvider237)
                    .put(feature198.ViewModelKey238.lazyClassKeyName, viewModelProvider238)
                    .put(feature239.ViewModelKey239.lazyClassKeyName, viewModelProvider239)
                    .put(feature240.ViewModelKey240.lazyClassKeyName, viewModelProvider240)
                    .put(feature241.ViewModelKey241.lazyClassKeyName, viewModelProvider241)
                    .build());
        }

        /**
         * Uses the same chatServiceProvider as pointDataSource and the same
         * chatRoomInteractorProvider as getChatRoomInfoUseCase. The three use cases stay
         * consistent only while those providers keep their current bindings.
         */
        ConnectChatRoomUseCase connectChatRoomUseCase() {
            return new ConnectChatRoomUseCase((SocketRepository) appComponent.chatServiceProvider.get(),
                    (ChatRepository) appComponent.chatRoomInteractorProvider.get());
        }

        CouponRepository couponRepository() {
            // Builds a new CouponRepository on each call. The cast must match what provider70
            // supplies.
            return new CouponRepository((CouponApi) appComponent.provider70.get());
        }

        AuthRepository authRepository() {
            // Calls createRepository separately from tokenStore. AuthRepository and TokenStore
            // each get the result of their own call, and they share an instance only if that call
            // returns one.
            return new AuthRepository(appComponent.createRepository());
        }

        TokenStore tokenStore() {
            // Calls createRepository on its own, independent of authRepository. See the note there
            // on whether the two share an instance.
            return new TokenStore(appComponent.createRepository());
        }

        FaqRemoteDataSource faqRemoteDataSource() {
            // Builds a new data source on each call. The cast must match what provider75 supplies.
            return new FaqRemoteDataSource((FaqApi) appComponent.provider75.get());
        }

        FaqRepository faqRepository() {
            // Calls faqRemoteDataSource, so every FaqRepository gets its own data source.
            return new FaqRepository(faqRemoteDataSource());
        }

        GetChatListBannersUseCase getChatListBannersUseCase() {
            // Shares provider55 with getChatListUseCase, so the banner use case and the chat list
            // use case read the same ChatListRepository binding.
            return new GetChatListBannersUseCase((ChatListRepository) appComponent.provider55.get());
        }

        GetChatListUseCase getChatListUseCase() {
            // Shares provider55 with getChatListBannersUseCase.
            return new GetChatListUseCase((ChatListRepository) appComponent.provider55.get());
        }

        GetChatRoomInfoUseCase getChatRoomInfoUseCase() {
            // Shares chatRoomInteractorProvider with connectChatRoomUseCase.
            return new GetChatRoomInfoUseCase((ChatRepository) appComponent.chatRoomInteractorProvider.get());
        }

        GetFaqUseCase getFaqUseCase() {
            // Each call builds the whole chain anew: a FaqRemoteDataSource, a FaqRepository over
            // it, and this use case over that repository. Only the FaqApi from provider75 can be
            // shared between calls.
            return new GetFaqUseCase(faqRepository());
        }
    }
}
