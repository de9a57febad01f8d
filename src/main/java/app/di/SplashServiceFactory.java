package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.splash.SplashApiService;

import retrofit2.Retrofit;

/**
 * Builds a SplashApiService through the module on each get(). This factory keeps no instance.
 */
public final class SplashServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public SplashServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static SplashServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new SplashServiceFactory(networkModule, provider);
    }

    public static SplashApiService provideSplashService(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideSplashService(builder));
    }
    @Override
    public SplashApiService get() {
        // A provider that yields anything but a Retrofit.Builder fails this cast.
        return provideSplashService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
