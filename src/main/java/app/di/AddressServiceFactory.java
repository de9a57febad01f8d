/*
 * Dagger factory that supplies AddressService from a NetworkModule and a provider of
 * Retrofit.Builder. Each get asks the provider for a builder and calls the module again, so this
 * class caches nothing. checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.address.AddressService;

import retrofit2.Retrofit;

public final class AddressServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public AddressServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static AddressServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new AddressServiceFactory(networkModule, builderProvider);
    }

    public static AddressService provideAddressService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideAddressService(builder));
    }
    @Override
    public AddressService get() {
        // The provider must yield a Retrofit.Builder, or this cast throws ClassCastException.
        return provideAddressService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
