/*
 * Declares the hook that injects dependencies into an OfficeInputViewFragment.
 */
package app.input;

import kr.co.prinovo.user.presentation.view.address.office.OfficeInputViewFragment;

public interface OfficeInputViewFragmentInjector {
  void injectOfficeInputViewFragment(OfficeInputViewFragment officeInputViewFragment);
}
