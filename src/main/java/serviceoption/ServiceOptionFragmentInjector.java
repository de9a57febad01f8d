package serviceoption;

import kr.co.prinovo.user.presentation.view.reservation.office.option.ServiceOptionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface ServiceOptionFragmentInjector {
  void injectServiceOptionFragment(ServiceOptionFragment serviceOptionFragment);
}
