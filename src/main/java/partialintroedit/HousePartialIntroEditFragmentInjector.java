package partialintroedit;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit.HousePartialIntroEditFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialIntroEditFragmentInjector {
  void injectHousePartialIntroEditFragment(HousePartialIntroEditFragment housePartialIntroEditFragment);
}
