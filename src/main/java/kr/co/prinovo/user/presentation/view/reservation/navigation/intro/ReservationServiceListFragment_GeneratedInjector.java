package kr.co.prinovo.user.presentation.view.reservation.navigation.intro;

import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationServiceListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ReservationServiceListFragment_GeneratedInjector {
  void injectReservationServiceListFragment(ReservationServiceListFragment reservationServiceListFragment);
}
