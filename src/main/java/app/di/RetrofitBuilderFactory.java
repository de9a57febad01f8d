/*
 * Dagger factory that builds a Retrofit.Builder, the type the service factories here cast their
 * builder providers to. get pulls an OkHttpClient.Builder, both setting interceptors, a
 * GsonBuilder and a UserDataStore from five providers. It passes them with the NetworkModule to
 * provideRetrofitBuilder, which delegates to the module and rejects a null result. Nothing is
 * cached, so each get calls the module again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.global.UserSettingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory {
    private final NetworkModule module;
    private final Provider clientBuilderProvider;
    /**
     * Here SettingSyncInterceptor comes before UserSettingInterceptor, the reverse of their order
     * in ChatApiFactory.
     */
    private final Provider settingSyncInterceptorProvider;
    private final Provider userSettingInterceptorProvider;
    private final Provider gsonProvider;
    private final Provider userDataStoreProvider;

    public RetrofitBuilderFactory(
            NetworkModule networkModule,
            Provider clientBuilderProvider,
            Provider settingSyncInterceptorProvider,
            Provider userSettingInterceptorProvider,
            Provider gsonProvider,
            Provider userDataStoreProvider) {
        this.module = networkModule;
        this.clientBuilderProvider = clientBuilderProvider;
        this.settingSyncInterceptorProvider = settingSyncInterceptorProvider;
        this.userSettingInterceptorProvider = userSettingInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.userDataStoreProvider = userDataStoreProvider;
    }

    /**
     * Takes providers in constructor order; every one is a raw Provider, so a swapped pair
     * compiles and only fails with ClassCastException inside get.
     */
    public static RetrofitBuilderFactory create(
            NetworkModule networkModule,
            Provider clientBuilderProvider,
            Provider settingSyncInterceptorProvider,
            Provider userSettingInterceptorProvider,
            Provider gsonProvider,
            Provider userDataStoreProvider) {
        return new RetrofitBuilderFactory(
                networkModule, clientBuilderProvider, settingSyncInterceptorProvider, userSettingInterceptorProvider, gsonProvider, userDataStoreProvider);
    }

    /**
     * Static path that takes already resolved values, for callers that bypass the providers.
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
        // Queries the providers in field order; an exception from any of them stops the call
        // before the module is reached.
        return provideRetrofitBuilder(
                this.module,
                (okhttp3.OkHttpClient.Builder) this.clientBuilderProvider.get(),
                (SettingSyncInterceptor) this.settingSyncInterceptorProvider.get(),
                (UserSettingInterceptor) this.userSettingInterceptorProvider.get(),
                (com.google.gson.GsonBuilder) this.gsonProvider.get(),
                (UserDataStore) this.userDataStoreProvider.get());
    }
}
