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
import chat.repository.ChatListRepository;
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
        o8.e_2 viewModelProvider23;
        o8.e_2 viewModelProvider75;
        o8.e_2 viewModelProvider127;
        o8.e_2 viewModelProvider179;
        o8.e_2 viewModelProvider231;
        o8.e_2 viewModelProvider24;
        o8.e_2 viewModelProvider76;
        o8.e_2 viewModelProvider128;
        o8.e_2 viewModelProvider180;
        o8.e_2 viewModelProvider232;
        o8.e_2 viewModelProvider25;
        o8.e_2 viewModelProvider77;
        o8.e_2 viewModelProvider129;
        o8.e_2 viewModelProvider181;
        o8.e_2 viewModelProvider233;
        o8.e_2 viewModelProvider26;
        o8.e_2 viewModelProvider78;
        o8.e_2 viewModelProvider130;
        o8.e_2 viewModelProvider182;
        o8.e_2 viewModelProvider234;
        o8.e_2 viewModelProvider27;
        o8.e_2 viewModelProvider79;
        o8.e_2 viewModelProvider131;
        o8.e_2 viewModelProvider183;
        o8.e_2 viewModelProvider235;
        o8.e_2 viewModelProvider28;
        o8.e_2 viewModelProvider80;
        o8.e_2 viewModelProvider132;
        o8.e_2 viewModelProvider184;
        o8.e_2 viewModelProvider236;
        o8.e_2 viewModelProvider29;
        o8.e_2 viewModelProvider81;
        o8.e_2 viewModelProvider133;
        o8.e_2 viewModelProvider185;
        o8.e_2 viewModelProvider237;
        o8.e_2 viewModelProvider30;
        o8.e_2 viewModelProvider82;
        o8.e_2 viewModelProvider134;
        o8.e_2 viewModelProvider186;
        o8.e_2 viewModelProvider238;
        o8.e_2 viewModelProvider31;
        o8.e_2 viewModelProvider83;
        o8.e_2 viewModelProvider135;
        o8.e_2 viewModelProvider187;
        o8.e_2 viewModelProvider239;
        o8.e_2 viewModelProvider32;
        o8.e_2 viewModelProvider84;
        o8.e_2 viewModelProvider136;
        o8.e_2 viewModelProvider188;
        o8.e_2 viewModelProvider240;
        o8.e_2 viewModelProvider33;
        o8.e_2 viewModelProvider85;
        o8.e_2 viewModelProvider137;
        o8.e_2 viewModelProvider189;
        o8.e_2 viewModelProvider241;
        o8.e_2 viewModelProvider34;
        o8.e_2 viewModelProvider86;
        o8.e_2 viewModelProvider138;
        o8.e_2 viewModelProvider190;
        o8.e_2 viewModelProvider35;
        o8.e_2 viewModelProvider87;
        o8.e_2 viewModelProvider139;
        o8.e_2 viewModelProvider191;
        o8.e_2 viewModelProvider36;
        o8.e_2 viewModelProvider88;
        o8.e_2 viewModelProvider140;
        o8.e_2 viewModelProvider192;
        o8.e_2 viewModelProvider37;
        o8.e_2 viewModelProvider89;
        o8.e_2 viewModelProvider141;
        o8.e_2 viewModelProvider193;
        o8.e_2 viewModelProvider38;
        o8.e_2 viewModelProvider90;
        o8.e_2 viewModelProvider142;
        o8.e_2 viewModelProvider194;
        o8.e_2 viewModelProvider39;
        o8.e_2 viewModelProvider91;
        o8.e_2 viewModelProvider143;
        o8.e_2 viewModelProvider195;
        o8.e_2 viewModelProvider40;
        o8.e_2 viewModelProvider92;
        o8.e_2 viewModelProvider144;
        o8.e_2 viewModelProvider196;
        o8.e_2 viewModelProvider41;
        o8.e_2 viewModelProvider93;
        o8.e_2 viewModelProvider145;
        o8.e_2 viewModelProvider197;
        o8.e_2 viewModelProvider42;
        o8.e_2 viewModelProvider94;
        o8.e_2 viewModelProvider146;
        o8.e_2 viewModelProvider198;
        o8.e_2 viewModelProvider43;
        o8.e_2 viewModelProvider95;
        o8.e_2 viewModelProvider147;
        o8.e_2 viewModelProvider199;
        o8.e_2 viewModelProvider44;
        o8.e_2 viewModelProvider96;
        o8.e_2 viewModelProvider148;
        o8.e_2 viewModelProvider200;
        o8.e_2 viewModelProvider45;
        o8.e_2 viewModelProvider97;
        o8.e_2 viewModelProvider149;
        o8.e_2 viewModelProvider201;
        o8.e_2 viewModelProvider46;
        o8.e_2 viewModelProvider98;
        o8.e_2 viewModelProvider150;
        o8.e_2 viewModelProvider202;
        o8.e_2 viewModelProvider47;
        o8.e_2 viewModelProvider99;
        o8.e_2 viewModelProvider151;
        o8.e_2 viewModelProvider203;
        o8.e_2 viewModelProvider48;
        o8.e_2 viewModelProvider100;
        o8.e_2 viewModelProvider152;
        o8.e_2 viewModelProvider204;
        o8.e_2 viewModelProvider49;
        o8.e_2 viewModelProvider101;
        o8.e_2 viewModelProvider153;
        o8.e_2 viewModelProvider205;
        o8.e_2 viewModelProvider50;
        o8.e_2 viewModelProvider102;
        o8.e_2 viewModelProvider154;
        o8.e_2 viewModelProvider206;
        o8.e_2 viewModelProvider51;
        o8.e_2 viewModelProvider103;
        o8.e_2 viewModelProvider155;
        o8.e_2 viewModelProvider207;
        o8.e_2 viewModelProvider52;
        o8.e_2 viewModelProvider104;
        o8.e_2 viewModelProvider156;
        o8.e_2 viewModelProvider208;
        o8.e_2 viewModelProvider1;
        o8.e_2 viewModelProvider53;
        o8.e_2 viewModelProvider105;
        o8.e_2 viewModelProvider157;
        o8.e_2 viewModelProvider209;
        o8.e_2 viewModelProvider2;
        o8.e_2 viewModelProvider54;
        o8.e_2 viewModelProvider106;
        o8.e_2 viewModelProvider158;
        o8.e_2 viewModelProvider210;
        o8.e_2 viewModelProvider3;
        o8.e_2 viewModelProvider55;
        o8.e_2 viewModelProvider107;
        o8.e_2 viewModelProvider159;
        o8.e_2 viewModelProvider211;
        o8.e_2 viewModelProvider4;
        o8.e_2 viewModelProvider56;
        o8.e_2 viewModelProvider108;
        o8.e_2 viewModelProvider160;
        o8.e_2 viewModelProvider212;
        o8.e_2 viewModelProvider5;
        o8.e_2 viewModelProvider57;
        o8.e_2 viewModelProvider109;
        o8.e_2 viewModelProvider161;
        o8.e_2 viewModelProvider213;
        o8.e_2 viewModelProvider6;
        o8.e_2 viewModelProvider58;
        o8.e_2 viewModelProvider110;
        o8.e_2 viewModelProvider162;
        o8.e_2 viewModelProvider214;
        o8.e_2 viewModelProvider7;
        o8.e_2 viewModelProvider59;
        o8.e_2 viewModelProvider8;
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
            return new UserRepository(l8.b_2.provideContext(SingletonComponentImpl.getApplicationContextModule(appComponent)),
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
        public Map<Class<?>, z8.a_2> getHiltViewModelMap() {
            // Holds exactly 241 put calls, which matches the expected size passed to the builder.
            // That size only presizes the builder: adding or removing entries still works, but
            // keeping the number in step avoids regrowth. Guava's build throws an
            // IllegalArgumentException if two entries share a key. Several keys here come from the
            // same package, for example feature9, feature157 and feature204, so each key class
            // name must stay distinct even where packages repeat. Insertion order is kept as the
            // map's iteration order. The map is rebuilt on every call and reads each provider
            // field at that moment.
            return o8.c_2.of(ImmutableMap.builderWithExpectedSize(241)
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
