/*
 * Dagger factory that supplies SplashApiService by passing a Retrofit.Builder from its provider to
 * NetworkModule.provideSplashService. get repeats the lookup and module call every time, caching
 * nothing. checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.splash.SplashApiService;

import retrofit2.Retrofit;

public final class SplashServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public SplashServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static SplashServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new SplashServiceFactory(networkModule, builderProvider);
    }

    /**
     * Static path usable with an already built Retrofit.Builder, skipping the provider.
     */
    public static SplashApiService provideSplashService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideSplashService(builder));
    }
    @Override
    public SplashApiService get() {
        return provideSplashService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
