package officeonetimepay;

import kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime.OfficeOneTimePayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeOneTimePayFragmentInjector {
  void injectOfficeOneTimePayFragment(OfficeOneTimePayFragment officeOneTimePayFragment);
}
