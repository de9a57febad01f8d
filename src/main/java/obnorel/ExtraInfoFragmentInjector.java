package obnorel;

import kr.co.prinovo.user.presentation.view.reservation.office.extra.ObnoRelFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ExtraInfoFragmentInjector {
  void injectObnoRelFragment(ObnoRelFragment obnoRelFragment);
}
