package officeregularpay;

import kr.co.prinovo.user.presentation.view.reservation.office.pay.regular.GarleLiaPayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface GarleLiaPayFragmentInjector {
  void injectGarleLiaPayFragment(GarleLiaPayFragment garleLiaPayFragment);
}
