package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.global.UserSettingInterceptor;

import retrofit2.Retrofit;

/**
 * Creates a new Retrofit.Builder through the module on every get(). Nothing is cached here, so any
 * sharing comes from the providers.
 */
public final class RetrofitBuilderFactory implements Factory {
    private final NetworkModule module;
    private final Provider clientFactory;
    private final Provider configProvider;
    private final Provider interceptorProvider;
    private final Provider gsonProvider;
    private final Provider userDataStoreProvider;

    /**
     * Providers go in this order: client builder, SettingSyncInterceptor, UserSettingInterceptor,
     * Gson, UserDataStore. Swapping two makes the casts in get() throw ClassCastException.
     */
    public RetrofitBuilderFactory(
            NetworkModule networkModule,
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5) {
        this.module = networkModule;
        this.clientFactory = provider;
        this.configProvider = provider2;
        this.interceptorProvider = provider3;
        this.gsonProvider = provider4;
        this.userDataStoreProvider = provider5;
    }

    public static RetrofitBuilderFactory create(
            NetworkModule networkModule,
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5) {
        return new RetrofitBuilderFactory(
                networkModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static, so the module method can be called directly without building a factory.
     */
    public static Retrofit.Builder provideRetrofitBuilder(
            NetworkModule networkModule,
            okhttp3.OkHttpClient.Builder okHttpClientBuilder,
            SettingSyncInterceptor settingSyncInterceptor,
            UserSettingInterceptor userSettingInterceptor,
            com.google.gson.GsonBuilder gson,
            UserDataStore userDataStore) {
        return Preconditions.checkNotNullFromProvides(
                networkModule.provideRetrofitBuilder(
                        okHttpClientBuilder,
                        settingSyncInterceptor,
                        userSettingInterceptor,
                        gson,
                        userDataStore));
    }
    @Override
    public Retrofit.Builder get() {
        // All five providers are queried again on each call.
        return provideRetrofitBuilder(
                this.module,
                (okhttp3.OkHttpClient.Builder) this.clientFactory.get(),
                (SettingSyncInterceptor) this.configProvider.get(),
                (UserSettingInterceptor) this.interceptorProvider.get(),
                (com.google.gson.GsonBuilder) this.gsonProvider.get(),
                (UserDataStore) this.userDataStoreProvider.get());
    }
}
