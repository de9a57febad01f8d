/*
 * Builds a NotificationCenterApi on demand. get pulls a Retrofit.Builder from builderProvider,
 * then passes it with the stored module to provideNotificationCenterApi, which delegates to
 * NetworkModule.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.notificationcenter.NotificationCenterApi;

import retrofit2.Retrofit;

public final class NotificationCenterApiFactory implements Factory<NotificationCenterApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NotificationCenterApiFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static NotificationCenterApiFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NotificationCenterApiFactory(module, builderProvider);
  }

  public static NotificationCenterApi provideNotificationCenterApi(NetworkModule module,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides turns a null module result into an exception, so injection fails
    // early rather than handing out null.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationCenterApi(builder));
  }

  @Override
  public NotificationCenterApi get() {
    return provideNotificationCenterApi(module, builderProvider.get());
  }
}
