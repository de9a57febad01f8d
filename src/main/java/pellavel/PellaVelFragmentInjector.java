package pellavel;

import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface PellaVelFragmentInjector {
  void injectPellaVelFragment(PellaVelFragment pellaVelFragment);
}
