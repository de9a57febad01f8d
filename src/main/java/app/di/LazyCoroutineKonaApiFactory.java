/*
 * Supplies a LazyCoroutineKonaApi by passing a Retrofit.Builder from builderProvider to
 * NetworkModule.provideLazyCoroutineKonaApi. get and the static provide method share one path, and
 * that path throws rather than return null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.LazyCoroutineKonaApi;

import retrofit2.Retrofit;

public final class LazyCoroutineKonaApiFactory implements Factory<LazyCoroutineKonaApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LazyCoroutineKonaApiFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static LazyCoroutineKonaApiFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new LazyCoroutineKonaApiFactory(module, builderProvider);
  }

  public static LazyCoroutineKonaApi provideLazyCoroutineKonaApi(NetworkModule module,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(module.provideLazyCoroutineKonaApi(builder));
  }

  @Override
  public LazyCoroutineKonaApi get() {
    // Nothing is cached here. Each get fetches a builder and calls the module again.
    return provideLazyCoroutineKonaApi(module, builderProvider.get());
  }
}
