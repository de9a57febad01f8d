/*
 * Dagger factory that supplies WelfareService through NetworkModule.provideWelfareApi, given a
 * Retrofit.Builder from its provider. Each get repeats the provider lookup and module call.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.welfare.WelfareService;

import retrofit2.Retrofit;

public final class WelfareServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public WelfareServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static WelfareServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new WelfareServiceFactory(networkModule, builderProvider);
    }

    /**
     * The module method is named provideWelfareApi although it returns WelfareService.
     */
    public static WelfareService provideWelfareApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideWelfareApi(builder));
    }
    @Override
    public WelfareService get() {
        // A value from the provider that is not a Retrofit.Builder fails at this cast with
        // ClassCastException.
        return provideWelfareApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
