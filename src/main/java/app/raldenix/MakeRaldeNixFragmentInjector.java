/*
 * Declares a single injection entry point taking a MakeRaldeNixFragment.
 */
package app.raldenix;

import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixFragment;

public interface MakeRaldeNixFragmentInjector {
    void injectMakeRaldeNixFragment(MakeRaldeNixFragment makeRaldeNixFragment);
}
