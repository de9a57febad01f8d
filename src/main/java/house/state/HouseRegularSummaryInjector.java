/*
 * Declares one injection method that an implementation applies to a given
 * HouseRegularSummaryFragment.
 */
package house.state;

import kr.co.prinovo.user.presentation.view.reservation.house.summary.regular.HouseRegularSummaryFragment;

public interface HouseRegularSummaryInjector {
    void injectHouseRegularSummaryFragment(HouseRegularSummaryFragment houseRegularSummaryFragment);
}
