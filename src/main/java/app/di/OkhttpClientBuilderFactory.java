/*
 * Produces an OkHttpClient.Builder from two inputs, an Android Context and an ApiHeaderProvider,
 * both resolved from providers at get time and passed to NetworkModule.provideOkhttpClientBuilder.
 * The field configProvider is the source of the ApiHeaderProvider, despite its name.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import network.ApiHeaderProvider;

import okhttp3.OkHttpClient;

public final class OkhttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiHeaderProvider> configProvider;

  public OkhttpClientBuilderFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<ApiHeaderProvider> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static OkhttpClientBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<ApiHeaderProvider> configProvider) {
    return new OkhttpClientBuilderFactory(module, contextProvider, configProvider);
  }

  public static OkHttpClient.Builder provideOkhttpClientBuilder(NetworkModule module,
      Context context, ApiHeaderProvider headerProvider) {
    // The module call must not return null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(module.provideOkhttpClientBuilder(context, headerProvider));
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates arguments left to right, so the context is resolved before the header
    // provider on each call, and no result is cached.
    return provideOkhttpClientBuilder(module, contextProvider.get(), configProvider.get());
  }
}
