package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.user.UserApiService;

import retrofit2.Retrofit;

/**
 * Returns a UserApiService from provideUserCoroutineApi, rebuilt through the module on each get().
 */
public final class UserApiServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public UserApiServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static UserApiServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new UserApiServiceFactory(networkModule, provider);
    }

    public static UserApiService provideUserCoroutineApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideUserCoroutineApi(builder));
    }
    @Override
    public UserApiService get() {
        // The provider must yield a Retrofit.Builder, otherwise this cast throws
        // ClassCastException.
        return provideUserCoroutineApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
