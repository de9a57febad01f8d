package kr.co.prinovo.user.presentation.view.reservation.change;

import kr.co.prinovo.user.presentation.view.reservation.change.ChangeDateSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ChangeDateSelectionFragment_GeneratedInjector {
  void injectChangeDateSelectionFragment(ChangeDateSelectionFragment changeDateSelectionFragment);
}
