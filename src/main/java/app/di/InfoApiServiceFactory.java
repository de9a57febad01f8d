package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.info.InfoApiService;

import retrofit2.Retrofit;

/**
 * Builds an InfoApiService through the module each time get() runs. This factory caches nothing.
 */
public final class InfoApiServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public InfoApiServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static InfoApiServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new InfoApiServiceFactory(networkModule, provider);
    }

    public static InfoApiService provideInfoApiService(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideInfoApiService(builder));
    }
    @Override
    public InfoApiService get() {
        // A provider that yields anything but a Retrofit.Builder fails this cast.
        return provideInfoApiService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
