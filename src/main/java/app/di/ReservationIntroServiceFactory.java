/*
 * Creates a ReservationIntroService by giving NetworkModule the Retrofit.Builder taken from
 * builderProvider. Work runs in the static provide method, which get calls, so both paths check
 * for null the same way.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.reservationintro.ReservationIntroService;

import retrofit2.Retrofit;

public final class ReservationIntroServiceFactory implements Factory<ReservationIntroService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ReservationIntroServiceFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static ReservationIntroServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new ReservationIntroServiceFactory(module, builderProvider);
  }

  public static ReservationIntroService provideReservationIntroService(NetworkModule module,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideReservationIntroService(builder));
  }

  @Override
  public ReservationIntroService get() {
    // A new builder lookup and module call happen on every get.
    return provideReservationIntroService(module, builderProvider.get());
  }
}
