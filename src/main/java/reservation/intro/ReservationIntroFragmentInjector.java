/*
 * Declares one method that fills a ReservationIntroFragment's dependencies.
 */
package reservation.intro;

import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationIntroFragment;

public interface ReservationIntroFragmentInjector {

    void injectReservationIntroFragment(ReservationIntroFragment fragment);
}
