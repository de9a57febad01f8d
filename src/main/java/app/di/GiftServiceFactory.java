/*
 * Dagger factory that supplies GiftService through NetworkModule.provideGiftApi, given a
 * Retrofit.Builder from the builder provider. get repeats the provider lookup and module call each
 * time and keeps no instance. A null module result makes checkNotNullFromProvides throw.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.gift.GiftService;

import retrofit2.Retrofit;

public final class GiftServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public GiftServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static GiftServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new GiftServiceFactory(networkModule, builderProvider);
    }

    /**
     * The module method carries the name provideGiftApi although it returns GiftService.
     */
    public static GiftService provideGiftApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideGiftApi(builder));
    }
    @Override
    public GiftService get() {
        return provideGiftApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
