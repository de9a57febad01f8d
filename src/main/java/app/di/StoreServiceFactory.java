/*
 * Dagger factory supplying StoreService from NetworkModule.provideStoreService and a
 * Retrofit.Builder obtained from its provider. No instance is kept, so each get queries the
 * provider and the module again. A null from the module makes checkNotNullFromProvides throw.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.store.StoreService;

import retrofit2.Retrofit;

public final class StoreServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public StoreServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static StoreServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new StoreServiceFactory(networkModule, builderProvider);
    }

    public static StoreService provideStoreService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideStoreService(builder));
    }
    @Override
    public StoreService get() {
        // The provider must yield a Retrofit.Builder, or this cast throws ClassCastException.
        return provideStoreService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
