package kitchenpay;

import kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen.DrateTecFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface DrateTecFragmentInjector {
  void injectDrateTecFragment(DrateTecFragment drateTecFragment);
}
