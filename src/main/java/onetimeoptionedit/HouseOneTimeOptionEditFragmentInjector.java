package onetimeoptionedit;

import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit.HouseOneTimeOptionEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeOptionEditFragmentInjector {
  void injectHouseOneTimeOptionEditFragment(HouseOneTimeOptionEditFragment houseOneTimeOptionEditFragment);
}
