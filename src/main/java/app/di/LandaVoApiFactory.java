/*
 * Dagger factory pairing a NetworkModule with a provider of Retrofit.Builder to supply LandaVoApi.
 * The static provideLandaVoApi also serves callers that hold a builder directly. On both paths
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi;

import retrofit2.Retrofit;

/**
 * Creates a LandaVoApi via the module on every get(). This factory keeps no instance.
 */
public final class LandaVoApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public LandaVoApiFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static LandaVoApiFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new LandaVoApiFactory(networkModule, builderProvider);
    }

    public static LandaVoApi provideLandaVoApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideLandaVoApi(builder));
    }
    @Override
    public LandaVoApi get() {
        // The provider must yield a Retrofit.Builder, or this cast throws ClassCastException.
        return provideLandaVoApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
