package partialgarbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.HousePartialGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialGarbageFragmentInjector {
  void injectHousePartialGarbageFragment(HousePartialGarbageFragment housePartialGarbageFragment);
}
