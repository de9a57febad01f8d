/*
 * Dagger factory that supplies LazyCoroutineApi from NetworkModule.provideLazyCoroutineApi and a
 * Retrofit.Builder taken from its provider. Each get repeats the provider lookup and module call
 * rather than holding an instance. checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.LazyCoroutineApi;

import retrofit2.Retrofit;

public final class LazyCoroutineApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public LazyCoroutineApiFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static LazyCoroutineApiFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new LazyCoroutineApiFactory(networkModule, builderProvider);
    }

    public static LazyCoroutineApi provideLazyCoroutineApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(
                networkModule.provideLazyCoroutineApi(builder));
    }
    @Override
    public LazyCoroutineApi get() {
        // The cast requires the provider to yield a Retrofit.Builder; anything else throws
        // ClassCastException.
        return provideLazyCoroutineApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
