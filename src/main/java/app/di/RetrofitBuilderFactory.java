package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.global.UserSettingInterceptor;

import retrofit2.Retrofit;

/**
 * Creates a new Retrofit.Builder through the module on every get(). Nothing is cached here, so any
 * sharing comes from the providers.
 */
public final class RetrofitBuilderFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 clientFactory;
    private final e_2 configProvider;
    private final e_2 interceptorProvider;
    private final e_2 gsonProvider;
    private final e_2 userDataStoreProvider;

    /**
     * Providers go in this order: client builder, SettingSyncInterceptor, UserSettingInterceptor,
     * Gson, UserDataStore. Swapping two makes the casts in get() throw ClassCastException.
     */
    public RetrofitBuilderFactory(
            NetworkModule networkModule,
            e_2 provider,
            e_2 provider2,
            e_2 provider3,
            e_2 provider4,
            e_2 provider5) {
        this.module = networkModule;
        this.clientFactory = provider;
        this.configProvider = provider2;
        this.interceptorProvider = provider3;
        this.gsonProvider = provider4;
        this.userDataStoreProvider = provider5;
    }

    public static RetrofitBuilderFactory create(
            NetworkModule networkModule,
            e_2 provider,
            e_2 provider2,
            e_2 provider3,
            e_2 provider4,
            e_2 provider5) {
        return new RetrofitBuilderFactory(
                networkModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static, so the module method can be called directly without building a factory.
     */
    public static Retrofit.Builder provideRetrofitBuilder(
            NetworkModule networkModule,
            Qi.z_2.a_2 okHttpClientBuilder,
            SettingSyncInterceptor settingSyncInterceptor,
            UserSettingInterceptor userSettingInterceptor,
            com.google.gson.e_2 gson,
            UserDataStore userDataStore) {
        return d_2.checkNotNullFromProvides(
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
                (Qi.z_2.a_2) this.clientFactory.get(),
                (SettingSyncInterceptor) this.configProvider.get(),
                (UserSettingInterceptor) this.interceptorProvider.get(),
                (com.google.gson.e_2) this.gsonProvider.get(),
                (UserDataStore) this.userDataStoreProvider.get());
    }
}
