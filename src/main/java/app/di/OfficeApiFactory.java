/*
 * Yields an OfficeApi by asking NetworkModule to build one from the Retrofit.Builder supplied
 * through builderProvider. create is a static shortcut for the constructor.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.office.OfficeApi;

import retrofit2.Retrofit;

public final class OfficeApiFactory implements Factory<OfficeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public OfficeApiFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static OfficeApiFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new OfficeApiFactory(module, builderProvider);
  }

  public static OfficeApi provideOfficeApi(NetworkModule module, Retrofit.Builder builder) {
    // Null results from the module are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideOfficeApi(builder));
  }

  @Override
  public OfficeApi get() {
    // Each call resolves a fresh builder and invokes the module again. No instance is kept.
    return provideOfficeApi(module, builderProvider.get());
  }
}
