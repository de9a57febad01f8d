package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.LazyCoroutineApi;

import retrofit2.Retrofit;

/**
 * Creates a LazyCoroutineApi from a Retrofit.Builder through the module on each get(). No instance
 * is cached in this factory.
 */
public final class LazyCoroutineApiFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public LazyCoroutineApiFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static LazyCoroutineApiFactory create(NetworkModule networkModule, e_2 provider) {
        return new LazyCoroutineApiFactory(networkModule, provider);
    }

    public static LazyCoroutineApi provideLazyCoroutineApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(
                networkModule.provideLazyCoroutineApi(builder));
    }
    @Override
    public LazyCoroutineApi get() {
        // The provider must supply a Retrofit.Builder, or the cast throws ClassCastException.
        return provideLazyCoroutineApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
