/*
 * Declares a single injection entry point that takes an OfficeServiceIntroductionFragment
 * instance.
 */
package app.raldenix;

import kr.co.prinovo.user.presentation.view.reservation.office.account.OfficeServiceIntroductionFragment;

public interface OfficeServiceIntroductionInjector {
    void injectOfficeServiceIntroductionFragment(OfficeServiceIntroductionFragment officeServiceIntroductionFragment);
}
