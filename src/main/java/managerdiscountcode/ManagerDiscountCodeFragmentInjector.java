package managerdiscountcode;

import kr.co.prinovo.user.presentation.view.store.managerdiscountcode.ManagerDiscountCodeFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ManagerDiscountCodeFragmentInjector {
  void injectManagerDiscountCodeFragment(ManagerDiscountCodeFragment managerDiscountCodeFragment);
}
