/*
 * Single-method contract for injecting into a given ReservationIntroMainActivity instance, passed
 * as the argument.
 */
package dalrotor.ui;

import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity;

public interface ReservationIntroMainActivityInjector {
    void injectReservationIntroMainActivity(ReservationIntroMainActivity activity);
}
