package partialgarbageedit;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.edit.HousePartialObsaZaFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialObsaZaFragmentInjector {
  void injectHousePartialObsaZaFragment(HousePartialObsaZaFragment housePartialObsaZaFragment);
}
