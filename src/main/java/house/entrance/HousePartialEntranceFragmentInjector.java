/*
 * Declares a single method through which a component supplies a HousePartialEntranceFragment's
 * dependencies.
 */
package house.entrance;

import kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial.HousePartialEntranceFragment;

public interface HousePartialEntranceFragmentInjector {

    void injectHousePartialEntranceFragment(HousePartialEntranceFragment fragment);
}
