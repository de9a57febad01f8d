/*
 * Injection entry point that a component implements to fill in the dependencies of a
 * ReservationServiceListFragment.
 */
package reservation;

import kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListFragment;

public abstract interface ServiceListInjector {
    public abstract void injectReservationServiceListFragment(ReservationServiceListFragment fragment);
}
