/*
 * Declares one method that injects dependencies into a given ReservationCategoryFragment.
 */
package reservation.intro;

import kr.co.prinovo.user.presentation.view.reservation.navigation.intro.ReservationCategoryFragment;

public interface ReservationCategoryFragmentInjector {

    void injectReservationCategoryFragment(ReservationCategoryFragment fragment);
}
