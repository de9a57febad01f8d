package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi;

import retrofit2.Retrofit;

/**
 * Builds a CleaningAPi through the module each time get() runs. Any reuse is up to the caller.
 */
public final class CleaningApiFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public CleaningApiFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static CleaningApiFactory create(NetworkModule networkModule, e_2 provider) {
        return new CleaningApiFactory(networkModule, provider);
    }

    public static CleaningAPi provideCleaningApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideCleaningApi(builder));
    }
    @Override
    public CleaningAPi get() {
        // A provider that yields anything but a Retrofit.Builder fails this cast.
        return provideCleaningApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
