package partialcleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial.HousePartialDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialDalroTorFragmentInjector {
  void injectHousePartialDalroTorFragment(HousePartialDalroTorFragment housePartialDalroTorFragment);
}
