package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.address.AddressService;

import retrofit2.Retrofit;

/**
 * Turns the provided Retrofit.Builder into an AddressService via the module on each get(). Nothing
 * is cached here.
 */
public final class AddressServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public AddressServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static AddressServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new AddressServiceFactory(networkModule, provider);
    }

    public static AddressService provideAddressService(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideAddressService(builder));
    }
    @Override
    public AddressService get() {
        // The provider must supply a Retrofit.Builder, or the cast throws.
        return provideAddressService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
