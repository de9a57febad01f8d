package aldano;

import kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom.AldaNoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface AldaNoFragmentInjector {
  void injectAldaNoFragment(AldaNoFragment aldaNoFragment);
}
