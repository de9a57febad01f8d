package regularoption;

import kr.co.prinovo.user.presentation.view.reservation.house.option.regular.HouseRegularOptionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseRegularOptionFragmentInjector {
  void injectHouseRegularOptionFragment(HouseRegularOptionFragment houseRegularOptionFragment);
}
