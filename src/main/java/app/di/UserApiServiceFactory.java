/*
 * Dagger factory that supplies UserApiService through NetworkModule.provideUserCoroutineApi, given
 * a Retrofit.Builder from its provider. Nothing is cached, so each get calls both again. A null
 * result makes checkNotNullFromProvides throw.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.user.UserApiService;

import retrofit2.Retrofit;

public final class UserApiServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public UserApiServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static UserApiServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new UserApiServiceFactory(networkModule, builderProvider);
    }

    /**
     * The module method is named provideUserCoroutineApi although it returns UserApiService.
     */
    public static UserApiService provideUserCoroutineApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideUserCoroutineApi(builder));
    }
    @Override
    public UserApiService get() {
        // A value from the provider that is not a Retrofit.Builder fails at this cast with
        // ClassCastException.
        return provideUserCoroutineApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
