/*
 * Declares a single injection entry point taking a MakeRaldeNixActivity.
 */
package app.raldenix;

import kr.co.prinovo.user.presentation.view.reservation.office.account.MakeRaldeNixActivity;

public interface MakeRaldeNixActivityInjector {
    void injectMakeRaldeNixActivity(MakeRaldeNixActivity makeRaldeNixActivity);
}
