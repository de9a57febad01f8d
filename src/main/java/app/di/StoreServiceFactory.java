package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.store.StoreService;

import retrofit2.Retrofit;

/**
 * Every get() turns the provided Retrofit.Builder into a StoreService via the module, with no
 * caching here.
 */
public final class StoreServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public StoreServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static StoreServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new StoreServiceFactory(networkModule, provider);
    }

    public static StoreService provideStoreService(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideStoreService(builder));
    }
    @Override
    public StoreService get() {
        // The provider must supply a Retrofit.Builder, or the cast throws.
        return provideStoreService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
