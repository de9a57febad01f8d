package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.address.AddressService;

import retrofit2.Retrofit;

/**
 * Turns the provided Retrofit.Builder into an AddressService via the module on each get(). Nothing
 * is cached here.
 */
public final class AddressServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public AddressServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static AddressServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new AddressServiceFactory(networkModule, provider);
    }

    public static AddressService provideAddressService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideAddressService(builder));
    }
    @Override
    public AddressService get() {
        // The provider must supply a Retrofit.Builder, or the cast throws.
        return provideAddressService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
