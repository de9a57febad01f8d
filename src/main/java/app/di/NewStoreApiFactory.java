/*
 * Produces a NewStoreService by handing NetworkModule a Retrofit.Builder from the injected
 * provider. The static method holds the logic so get and direct callers behave the same.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.store.NewStoreService;

import retrofit2.Retrofit;

public final class NewStoreApiFactory implements Factory<NewStoreService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NewStoreApiFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static NewStoreApiFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NewStoreApiFactory(module, builderProvider);
  }

  public static NewStoreService provideNewStoreApi(NetworkModule module, Retrofit.Builder builder) {
    // A null from the module raises an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.provideNewStoreApi(builder));
  }

  @Override
  public NewStoreService get() {
    // The builder is requested anew on every get, and nothing is held between calls.
    return provideNewStoreApi(module, builderProvider.get());
  }
}
