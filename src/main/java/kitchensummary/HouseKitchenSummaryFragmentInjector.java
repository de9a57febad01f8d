package kitchensummary;

import kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen.HouseKitchenSummaryFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenSummaryFragmentInjector {
  void injectHouseKitchenSummaryFragment(HouseKitchenSummaryFragment houseKitchenSummaryFragment);
}
