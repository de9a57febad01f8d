package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.welfare.WelfareService;

import retrofit2.Retrofit;

/**
 * Builds a WelfareService through the module on each get(). This factory caches nothing.
 */
public final class WelfareServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public WelfareServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static WelfareServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new WelfareServiceFactory(networkModule, provider);
    }

    public static WelfareService provideWelfareApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideWelfareApi(builder));
    }
    @Override
    public WelfareService get() {
        // A provider that yields anything but a Retrofit.Builder fails this cast.
        return provideWelfareApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
