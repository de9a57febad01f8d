/*
 * Supplies a ReservationService by letting NetworkModule build it from a Retrofit.Builder obtained
 * through builderProvider. The constructor and create only store the two dependencies.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.reservation.ReservationService;

import retrofit2.Retrofit;

public final class ReservationServiceFactory implements Factory<ReservationService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ReservationServiceFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static ReservationServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new ReservationServiceFactory(module, builderProvider);
  }

  public static ReservationService provideReservationService(NetworkModule module, Retrofit.Builder builder) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideReservationService(builder));
  }

  @Override
  public ReservationService get() {
    // Nothing is memoized. Each get repeats the builder lookup and module call.
    return provideReservationService(module, builderProvider.get());
  }
}
