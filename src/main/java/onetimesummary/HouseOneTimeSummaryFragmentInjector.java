package onetimesummary;

import kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime.HouseOneTimeSummaryFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeSummaryFragmentInjector {
  void injectHouseOneTimeSummaryFragment(HouseOneTimeSummaryFragment houseOneTimeSummaryFragment);
}
