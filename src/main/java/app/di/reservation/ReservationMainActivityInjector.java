/*
 * Declares member injection for ReservationMainActivity, done by whichever component implements
 * this interface.
 */
package app.di.reservation;

import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity;

public interface ReservationMainActivityInjector {
    void injectReservationMainActivity(ReservationMainActivity reservationMainActivity);
}
