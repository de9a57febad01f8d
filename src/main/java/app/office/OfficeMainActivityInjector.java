/*
 * Single-method injector contract that supplies dependencies to an OfficeReservationMainActivity.
 */
package app.office;

import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity;

public interface OfficeMainActivityInjector {
    void injectOfficeReservationMainActivity(OfficeReservationMainActivity activity);
}
