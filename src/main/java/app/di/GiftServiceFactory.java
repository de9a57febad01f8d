package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.gift.GiftService;

import retrofit2.Retrofit;

/**
 * Returns a GiftService from provideGiftApi, built again through the module on each get().
 */
public final class GiftServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public GiftServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static GiftServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new GiftServiceFactory(networkModule, provider);
    }

    public static GiftService provideGiftApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideGiftApi(builder));
    }
    @Override
    public GiftService get() {
        // The provider must supply a Retrofit.Builder, or the cast throws.
        return provideGiftApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
