/*
 * Single-method contract whose implementers inject into the given
 * HouseOneTimeDateSelectionFragment passed as the argument.
 */
package sellavo;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.HouseOneTimeDateSelectionFragment;

public interface HouseOneTimeDateSelectionInjector {
    void injectHouseOneTimeDateSelectionFragment(HouseOneTimeDateSelectionFragment fragment);
}
