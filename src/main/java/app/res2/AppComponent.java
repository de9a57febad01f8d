package app.res2;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import co.kr.prinovo.chat.data.network.ChatApi;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import controller.ChatroomControllerRepository;
import app.res2.ActivityRetainedComponentBuilder;
import app.res2.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import chat.dao.ChatIdDao;
import chat.dao.ChatRoomDao;
import chat.dao.SendLogDao;
import chat.dao.VideoDao;
import di2.DispatcherProvider;
import home.HomeRepository;
import home.SessionUseCase;
import local.ChatIdLocalSource;
import local.ChatRoomLocalDataSource;
import local.SendLogCacheSource;
import local.VideoLocalSource;
import app.di.NetworkModule;
import remote.ChatIdRemoteSource;
import remote.ChatRepository;
import repository.ChatIdRepository;
import repository.ChatRoomRepository;
import chat.repository.MediaUploadRepository;
import repository.MessageSendRepository;
import repository.SendLogRepository;
import repository.VideoRepository;
import app.chat.ChatSettings;
import media.transcode.VideoTranscoder;
import usecase.GetChatRoomUseCase;
import usecase.LoadSendLogUseCase;
import usecase.ObserveSendLogUseCase;
import usecase.SendUseCase;
import usecase.SyncUseCase;
import usecase.UpdateSendLogStatusUseCase;
import user.settings.UserSettingsRepository;

import java.util.Map;
import java.util.Set;

import kr.co.prinovo.common.base.UserPreferenceStore;
import kr.co.prinovo.user.LazyApplication;
import kr.co.prinovo.user.global.CommonHeaderProvider;
import kr.co.prinovo.user.global.LegacyPreferenceMigration;

import retrofit2.Retrofit;

// Dagger component holding the app's singleton-scope bindings and the builder that creates it.
public abstract class AppComponent {
  /**
   * The only way to get a Builder, since its constructor is private. The ApplicationContextModule
   * must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the singleton component needs. Only the context module is required;
   * the other two fall back to defaults.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DispatcherProvider dispatcherModule;

    private NetworkModule networkModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponent build() {
      // The context module has no default, so build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The dispatcher and network modules are optional. When the caller gave none, a fresh
      // default instance is used, and a module set earlier is never replaced.
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherProvider();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonComponentImpl(applicationContextModule, dispatcherModule, networkModule);
    }

    /**
     * Despite its name, this setter fills the dispatcherModule field. A null argument is rejected.
     */
    public Builder coroutineDispatcherModule(DispatcherProvider coroutineDispatcherModule) {
      this.dispatcherModule = Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    private Builder() {
    }
  }

  /**
   * Holds one provider per binding. Scoped bindings are cached here for the component's lifetime,
   * and the methods below build unscoped objects anew on every call.
   */
  private static final class SingletonComponentImpl extends ApplicationComponent {
    // Providers are named after the binding id their SwitchingProvider builds, unless the bound type is known.
    Provider sendVideoWorkerFactoryProvider;

    Provider bindingProvider73;

    Provider bindingProvider27;

    Provider bindingProvider74;

    Provider bindingProvider28;

    Provider bindingProvider75;

    Provider bindingProvider29;

    Provider bindingProvider76;

    Provider retrofitBuilderProvider;

    Provider bindingProvider77;

    Provider bindingProvider25;

    Provider bindingProvider78;

    Provider bindingProvider30;

    Provider switchingProvider79;

    Provider bindingProvider24;

    Provider bindingProvider79;

    Provider splashDownloaderWorkerFactoryProvider;

    Provider bindingProvider80;

    Provider preferenceMigrationProvider;

    Provider bindingProvider81;

    Provider bindingProvider33;

    Provider videoDaoProvider;

    Provider commonHeaderProvider;

    Provider bindingProvider82;

    Provider bindingProvider34;

    Provider bindingProvider84;

    Provider bindingProvider35;

    Provider bindingProvider85;

    Provider bindingProvider38;

    Provider bindingProvider87;

    Provider bindingProvider37;

    Provider bindingProvider86;

    Provider bindingProvider36;

    Provider bindingProvider39;

    Provider bindingProvider40;

    Provider bindingProvider42;

    Provider bindingProvider41;

    Provider bindingProvider44;

    Provider bindingProvider46;

    Provider bindingProvider45;

    Provider bindingProvider47;

    Provider bindingProvider43;

    Provider bindingProvider48;

    Provider bindingProvider49;

    Provider bindingProvider51;

    Provider bindingProvider50;

    Provider bindingProvider2;

    Provider bindingProvider52;

    Provider sendLogDaoProvider;

    Provider bindingProvider53;

    Provider bindingProvider3;

    Provider bindingProvider54;

    Provider bindingProvider4;

    Provider bindingProvider56;

    Provider bindingProvider9;

    Provider bindingProvider55;

    Provider bindingProvider10;

    Provider bindingProvider57;

    Provider userPreferenceStoreProvider;

    Provider bindingProvider58;

    Provider bindingProvider14;

    Provider bindingProvider59;

    Provider userSettingsRepositoryProvider;

    Provider bindingProvider61;

    Provider bindingProvider12;

    Provider chatIdDaoProvider;

    Provider bindingProvider11;

    Provider bindingProvider60;

    Provider bindingProvider16;

    Provider bindingProvider63;

    Provider bindingProvider17;

    Provider bindingProvider64;

    Provider bindingProvider8;

    Provider bindingProvider65;

    Provider bindingProvider7;

    Provider bindingProvider66;

    Provider mediaUploadRepositoryProvider;

    Provider bindingProvider67;

    Provider bindingProvider5;

    Provider bindingProvider68;

    Provider chatRoomDaoProvider;

    Provider bindingProvider69;

    Provider chatApiProvider;

    Provider bindingProvider70;

    Provider messageSendRepositoryProvider;

    Provider switchingProvider71;

    Provider bindingProvider21;

    Provider bindingProvider71;

    Provider bindingProvider22;

    Provider bindingProvider72;

    /**
     * Passed to every SwitchingProvider and child builder so that they all resolve bindings
     * against this one component.
     */
    private final SingletonComponentImpl self = this;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final DispatcherProvider coroutineDispatcherModule;

    /**
     * The modules are stored before any provider is created, so the static accessors below return
     * them whenever a provider later runs.
     */
    SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        DispatcherProvider coroutineDispatcherModuleParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
      // The initialize methods only wrap providers and never call get(), so no binding is built
      // during construction. Because of that, the order of these four calls, and of the
      // assignments inside them, need not follow dependency order.
      initialize1(applicationContextModuleParam, coroutineDispatcherModuleParam, networkModuleParam);
      initialize2(applicationContextModuleParam, coroutineDispatcherModuleParam, networkModuleParam);
      initialize3(applicationContextModuleParam, coroutineDispatcherModuleParam, networkModuleParam);
      initialize4(applicationContextModuleParam, coroutineDispatcherModuleParam, networkModuleParam);
    }

    /**
     * Static accessors let nested classes read the module instances without direct field access.
     */
    static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static DispatcherProvider getCoroutineDispatcherModule(SingletonComponentImpl component) {
      return component.coroutineDispatcherModule;
    }

    static NetworkModule getNetworkModule(SingletonComponentImpl component) {
      return component.networkModule;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always empty, because no binding contributes a value to this set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectLazyApplication(LazyApplication lazyApplication) {
      // The instance returned by the helper is not needed here.
      injectLazyApplication2(lazyApplication);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(self);
    }

    /**
     * Each call builds a new HiltWorkerFactory. The other four values come from cached providers,
     * so injecting twice sets the same instances again.
     */
    private LazyApplication injectLazyApplication2(LazyApplication instance) {
      LazyApplication_MembersInjector.injectWorkerFactory(instance, mapWorkerFactory());
      LazyApplication_MembersInjector.injectRetrofitBuilder(instance, (Retrofit.Builder) retrofitBuilderProvider.get());
      LazyApplication_MembersInjector.injectPreferenceMigrator(instance, (LegacyPreferenceMigration) preferenceMigrationProvider.get());
      LazyApplication_MembersInjector.injectUserSettingsRepository(instance, (UserSettingsRepository) userSettingsRepositoryProvider.get());
      LazyApplication_MembersInjector.injectUserTrackerHeaderGenerator(instance, (CommonHeaderProvider) commonHeaderProvider.get());
      return instance;
    }

    /**
     * Unscoped: each call returns a new use case wrapping a new SendLogRepository.
     */
    UpdateSendLogStatusUseCase updateSendLogStatusUseCase() {
      return new UpdateSendLogStatusUseCase(getSendLogRepository());
    }

    HomeRepository homeRepository() {
      return new HomeRepository((MediaUploadRepository) mediaUploadRepositoryProvider.get());
    }

    /**
     * Creates a new transcoder on every call, always bound to the application context and not to
     * any activity.
     */
    VideoTranscoder videoTranscoder() {
      return new VideoTranscoder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    VideoLocalSource videoLocalSource() {
      return new VideoLocalSource((VideoDao) videoDaoProvider.get());
    }

    /**
     * A new repository and local source on each call. Both share the single VideoDao held by
     * videoDaoProvider.
     */
    VideoRepository videoRepository() {
      return new VideoRepository(videoLocalSource());
    }

    ChatSettings chatSettings() {
      return new ChatSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ChatIdLocalSource chatIdLocalSource() {
      return new ChatIdLocalSource((ChatIdDao) chatIdDaoProvider.get());
    }

    ChatIdRemoteSource chatIdRemoteSource() {
      return new ChatIdRemoteSource((ChatApi) chatApiProvider.get());
    }

    ChatIdRepository chatIdRepository() {
      // Only the two sources are new per call. The UserPreferenceStore is the one cached instance.
      return new ChatIdRepository(chatIdLocalSource(), chatIdRemoteSource(), (UserPreferenceStore) userPreferenceStoreProvider.get());
    }

    ChatRepository chatRepository() {
      return new ChatRepository((ChatApi) chatApiProvider.get());
    }

    ChatRoomLocalDataSource chatRoomLocalDataSource() {
      return new ChatRoomLocalDataSource((ChatRoomDao) chatRoomDaoProvider.get());
    }

    ChatRoomRepository chatRoomRepository() {
      return new ChatRoomRepository(chatRoomLocalDataSource());
    }

    GetChatRoomUseCase getChatRoomUseCase() {
      return new GetChatRoomUseCase(chatRoomRepository());
    }

    ObserveSendLogUseCase observeSendLogUseCase() {
      return new ObserveSendLogUseCase(getSendLogRepository());
    }

    /**
     * A new factory on each call, built over the same two cached worker-factory providers.
     */
    HiltWorkerFactory mapWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
    }

    Map workerClassMap() {
      // Each key must be the worker's fully qualified class name, because HiltWorkerFactory looks
      // workers up by the class name WorkManager passes in. A worker whose name is not a key gets
      // no entry here. ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each
      // worker can appear only once.
      return ImmutableMap.of("co.kr.prinovo.chat.worker.SendVideoWorker", sendVideoWorkerFactoryProvider, "kr.co.prinovo.user.workers.SplashDownloaderWorker", splashDownloaderWorkerFactoryProvider);
    }

    SendUseCase sendUseCase() {
      // Combines the cached MessageSendRepository with a new GetChatRoomUseCase on every call.
      return new SendUseCase((MessageSendRepository) messageSendRepositoryProvider.get(), getChatRoomUseCase());
    }

    SyncUseCase syncUseCase() {
      return new SyncUseCase(getSendLogRepository());
    }

    SendLogCacheSource sendLogCacheSource() {
      return new SendLogCacheSource((SendLogDao) sendLogDaoProvider.get());
    }

    /**
     * Every call builds a new repository and cache source. All of them share the one SendLogDao,
     * because sendLogDaoProvider is DoubleCheck-wrapped.
     */
    SendLogRepository getSendLogRepository() {
      return new SendLogRepository(sendLogCacheSource());
    }

    LoadSendLogUseCase loadSendLogUseCase() {
      return new LoadSendLogUseCase(getSendLogRepository());
    }

    ChatroomControllerRepository chatroomControllerRepository() {
      // This builds two separate ChatRoomRepository instances, one passed directly and one inside
      // GetChatRoomUseCase. Both read through the single cached ChatRoomDao.
      return new ChatroomControllerRepository(chatRoomRepository(), getChatRoomUseCase());
    }

    SessionUseCase sessionUseCase() {
      return new SessionUseCase(getSendLogRepository());
    }

    private void initialize1(final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider coroutineDispatcherModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck caches the first result under a lock, so each provider here yields one
      // instance per component, even when first called from several threads.
      this.bindingProvider2 = DoubleCheck.provider(new SwitchingProvider(self, 2));
      this.sendLogDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
      this.bindingProvider3 = DoubleCheck.provider(new SwitchingProvider(self, 3));
      this.bindingProvider4 = DoubleCheck.provider(new SwitchingProvider(self, 4));
      this.bindingProvider9 = DoubleCheck.provider(new SwitchingProvider(self, 9));
      this.bindingProvider10 = DoubleCheck.provider(new SwitchingProvider(self, 10));
      // Ids 15, 14 and 13 are wrapped in reverse order. This is harmless, because wrapping calls
      // nothing.
      this.userPreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 15));
      this.bindingProvider14 = DoubleCheck.provider(new SwitchingProvider(self, 14));
      this.userSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 13));
      this.bindingProvider12 = DoubleCheck.provider(new SwitchingProvider(self, 12));
      this.bindingProvider11 = DoubleCheck.provider(new SwitchingProvider(self, 11));
      this.bindingProvider16 = DoubleCheck.provider(new SwitchingProvider(self, 16));
      this.bindingProvider17 = DoubleCheck.provider(new SwitchingProvider(self, 17));
      this.bindingProvider8 = DoubleCheck.provider(new SwitchingProvider(self, 8));
      this.bindingProvider7 = DoubleCheck.provider(new SwitchingProvider(self, 7));
      this.mediaUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
      this.bindingProvider5 = DoubleCheck.provider(new SwitchingProvider(self, 5));
      this.chatRoomDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 18));
      this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 20));
      this.messageSendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 19));
      this.bindingProvider21 = DoubleCheck.provider(new SwitchingProvider(self, 21));
      this.bindingProvider22 = DoubleCheck.provider(new SwitchingProvider(self, 22));
      // SingleCheck caches without locking. If several threads make the first call at once, more
      // than one worker factory may be built and only one is kept.
      this.sendVideoWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(self, 0));
      this.bindingProvider27 = DoubleCheck.provider(new SwitchingProvider(self, 27));
      this.bindingProvider28 = DoubleCheck.provider(new SwitchingProvider(self, 28));
    }

    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider coroutineDispatcherModuleParam,
        final NetworkModule networkModuleParam) {
      this.bindingProvider29 = DoubleCheck.provider(new SwitchingProvider(self, 29));
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider(self, 26));
      this.bindingProvider25 = DoubleCheck.provider(new SwitchingProvider(self, 25));
      this.bindingProvider30 = DoubleCheck.provider(new SwitchingProvider(self, 30));
      this.bindingProvider24 = DoubleCheck.provider(new SwitchingProvider(self, 24));
      // Same SingleCheck caching as the other worker-factory provider. The worker map reads both
      // fields.
      this.splashDownloaderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(self, 23));
      this.preferenceMigrationProvider = DoubleCheck.provider(new SwitchingProvider(self, 31));
      this.bindingProvider33 = DoubleCheck.provider(new SwitchingProvider(self, 33));
      this.commonHeaderProvider = DoubleCheck.provider(new SwitchingProvider(self, 32));
      this.bindingProvider34 = DoubleCheck.provider(new SwitchingProvider(self, 34));
      this.bindingProvider35 = DoubleCheck.provider(new SwitchingProvider(self, 35));
      this.bindingProvider38 = DoubleCheck.provider(new SwitchingProvider(self, 38));
      this.bindingProvider37 = DoubleCheck.provider(new SwitchingProvider(self, 37));
      this.bindingProvider36 = DoubleCheck.provider(new SwitchingProvider(self, 36));
      this.bindingProvider39 = DoubleCheck.provider(new SwitchingProvider(self, 39));
      this.bindingProvider40 = DoubleCheck.provider(new SwitchingProvider(self, 40));
      this.bindingProvider42 = DoubleCheck.provider(new SwitchingProvider(self, 42));
      this.bindingProvider41 = DoubleCheck.provider(new SwitchingProvider(self, 41));
      this.bindingProvider44 = DoubleCheck.provider(new SwitchingProvider(self, 44));
      this.bindingProvider46 = DoubleCheck.provider(new SwitchingProvider(self, 46));
      this.bindingProvider45 = DoubleCheck.provider(new SwitchingProvider(self, 45));
      this.bindingProvider47 = DoubleCheck.provider(new SwitchingProvider(self, 47));
      this.bindingProvider43 = DoubleCheck.provider(new SwitchingProvider(self, 43));
      this.bindingProvider48 = DoubleCheck.provider(new SwitchingProvider(self, 48));
      this.bindingProvider49 = DoubleCheck.provider(new SwitchingProvider(self, 49));
    }

    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider coroutineDispatcherModuleParam,
        final NetworkModule networkModuleParam) {
      this.bindingProvider51 = DoubleCheck.provider(new SwitchingProvider(self, 51));
      this.bindingProvider50 = DoubleCheck.provider(new SwitchingProvider(self, 50));
      this.bindingProvider52 = DoubleCheck.provider(new SwitchingProvider(self, 52));
      this.bindingProvider53 = DoubleCheck.provider(new SwitchingProvider(self, 53));
      this.bindingProvider54 = DoubleCheck.provider(new SwitchingProvider(self, 54));
      this.bindingProvider56 = DoubleCheck.provider(new SwitchingProvider(self, 56));
      this.bindingProvider55 = DoubleCheck.provider(new SwitchingProvider(self, 55));
      this.bindingProvider57 = DoubleCheck.provider(new SwitchingProvider(self, 57));
      this.bindingProvider58 = DoubleCheck.provider(new SwitchingProvider(self, 58));
      this.bindingProvider59 = DoubleCheck.provider(new SwitchingProvider(self, 59));
      this.bindingProvider61 = DoubleCheck.provider(new SwitchingProvider(self, 61));
      this.chatIdDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 62));
      this.bindingProvider60 = DoubleCheck.provider(new SwitchingProvider(self, 60));
      this.bindingProvider63 = DoubleCheck.provider(new SwitchingProvider(self, 63));
      this.bindingProvider64 = DoubleCheck.provider(new SwitchingProvider(self, 64));
      this.bindingProvider65 = DoubleCheck.provider(new SwitchingProvider(self, 65));
      this.bindingProvider66 = DoubleCheck.provider(new SwitchingProvider(self, 66));
      this.bindingProvider67 = DoubleCheck.provider(new SwitchingProvider(self, 67));
      this.bindingProvider68 = DoubleCheck.provider(new SwitchingProvider(self, 68));
      this.bindingProvider69 = DoubleCheck.provider(new SwitchingProvider(self, 69));
      this.bindingProvider70 = DoubleCheck.provider(new SwitchingProvider(self, 70));
      // The unwrapped provider is kept as well. Getting through switchingProvider71 skips the
      // DoubleCheck cache, so only bindingProvider71 gives the shared instance.
      this.bindingProvider71 = DoubleCheck.provider(switchingProvider71 = new SwitchingProvider(self, 71));
      this.bindingProvider72 = DoubleCheck.provider(new SwitchingProvider(self, 72));
      this.bindingProvider73 = DoubleCheck.provider(new SwitchingProvider(self, 73));
    }

    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider coroutineDispatcherModuleParam,
        final NetworkModule networkModuleParam) {
      this.bindingProvider74 = DoubleCheck.provider(new SwitchingProvider(self, 74));
      this.bindingProvider75 = DoubleCheck.provider(new SwitchingProvider(self, 75));
      this.bindingProvider76 = DoubleCheck.provider(new SwitchingProvider(self, 76));
      this.bindingProvider77 = DoubleCheck.provider(new SwitchingProvider(self, 77));
      this.bindingProvider78 = DoubleCheck.provider(new SwitchingProvider(self, 78));
      // As with id 71, switchingProvider79 bypasses the cache that bindingProvider79 adds.
      this.bindingProvider79 = DoubleCheck.provider(switchingProvider79 = new SwitchingProvider(self, 79));
      this.bindingProvider80 = DoubleCheck.provider(new SwitchingProvider(self, 80));
      this.bindingProvider81 = DoubleCheck.provider(new SwitchingProvider(self, 81));
      // Id 83 is wrapped before 82, which again is harmless because nothing is built yet.
      this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider(self, 83));
      this.bindingProvider82 = DoubleCheck.provider(new SwitchingProvider(self, 82));
      this.bindingProvider84 = DoubleCheck.provider(new SwitchingProvider(self, 84));
      this.bindingProvider85 = DoubleCheck.provider(new SwitchingProvider(self, 85));
      this.bindingProvider87 = DoubleCheck.provider(new SwitchingProvider(self, 87));
      this.bindingProvider86 = DoubleCheck.provider(new SwitchingProvider(self, 86));
    }

    // Provider that builds the binding selected by its id.
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonComponent;

      /**
       * Set once at creation to one of the ids used in the initialize methods. Two wrappers around
       * the same id would each cache their own instance.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
      }

      /**
       * Static access to the owning component, for code that holds only the provider.
       */
      static SingletonComponentImpl getSingletonComponent(SwitchingProvider provider) {
        return provider.singletonComponent;
      }
    }
  }
}
