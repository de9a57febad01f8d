package onetimecleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime.HouseOneTimeDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeDalroTorFragmentInjector {
  void injectHouseOneTimeDalroTorFragment(HouseOneTimeDalroTorFragment houseOneTimeDalroTorFragment);
}
