package myreservation;

import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface MyReservationFragmentInjector {
  void injectMyReservationFragment(MyReservationFragment myReservationFragment);
}
