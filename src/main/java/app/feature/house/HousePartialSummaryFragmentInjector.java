/*
 * Declares the one method that injects dependencies into a HousePartialSummaryFragment.
 */
package app.feature.house;

import kr.co.prinovo.user.presentation.view.reservation.house.summary.partial.HousePartialSummaryFragment;

public interface HousePartialSummaryFragmentInjector {
    void injectHousePartialSummaryFragment(HousePartialSummaryFragment fragment);
}
