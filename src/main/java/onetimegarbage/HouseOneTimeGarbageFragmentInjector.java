package onetimegarbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.HouseOneTimeGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeGarbageFragmentInjector {
  void injectHouseOneTimeGarbageFragment(HouseOneTimeGarbageFragment houseOneTimeGarbageFragment);
}
