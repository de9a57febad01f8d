package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi;

import retrofit2.Retrofit;

/**
 * Creates a LandaVoApi via the module on every get(). This factory keeps no instance.
 */
public final class LandaVoApiFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public LandaVoApiFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static LandaVoApiFactory create(NetworkModule networkModule, e_2 provider) {
        return new LandaVoApiFactory(networkModule, provider);
    }

    public static LandaVoApi provideLandaVoApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideLandaVoApi(builder));
    }
    @Override
    public LandaVoApi get() {
        // The provider must yield a Retrofit.Builder, otherwise this cast throws.
        return provideLandaVoApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
