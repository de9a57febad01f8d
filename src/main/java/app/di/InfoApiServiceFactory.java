/*
 * Dagger factory that supplies InfoApiService by handing a Retrofit.Builder from its provider to
 * NetworkModule.provideInfoApiService. No result is kept between calls, so each get reaches the
 * provider and the module again. A null from the module makes checkNotNullFromProvides throw.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.info.InfoApiService;

import retrofit2.Retrofit;

public final class InfoApiServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public InfoApiServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static InfoApiServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new InfoApiServiceFactory(networkModule, builderProvider);
    }

    public static InfoApiService provideInfoApiService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideInfoApiService(builder));
    }
    @Override
    public InfoApiService get() {
        // The provider must yield a Retrofit.Builder, or this cast throws ClassCastException.
        return provideInfoApiService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
