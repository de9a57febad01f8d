package partialdateselection;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial.HousePartialDateSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialDateSelectionFragmentInjector {
  void injectHousePartialDateSelectionFragment(HousePartialDateSelectionFragment housePartialDateSelectionFragment);
}
