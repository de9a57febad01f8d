package regulargarbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.HouseRegularGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseRegularGarbageFragmentInjector {
  void injectHouseRegularGarbageFragment(HouseRegularGarbageFragment houseRegularGarbageFragment);
}
