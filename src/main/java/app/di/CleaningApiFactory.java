/*
 * Dagger factory that obtains CleaningAPi from NetworkModule.provideCleaningApi, feeding it a
 * Retrofit.Builder from the builder provider. Nothing is cached: each get reads the provider and
 * calls the module again. A null module result makes checkNotNullFromProvides throw.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi;

import retrofit2.Retrofit;

public final class CleaningApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public CleaningApiFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static CleaningApiFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new CleaningApiFactory(networkModule, builderProvider);
    }

    /**
     * Static path for callers that already hold a module and a builder.
     */
    public static CleaningAPi provideCleaningApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideCleaningApi(builder));
    }
    @Override
    public CleaningAPi get() {
        return provideCleaningApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
