/*
 * Declares the one method that injects dependencies into an OfficePeriodIntroFragment.
 */
package app.feature.office;

import kr.co.prinovo.user.presentation.view.reservation.office.intro.OfficePeriodIntroFragment;

public interface OfficePeriodIntroFragmentInjector {
    void injectOfficePeriodIntroFragment(OfficePeriodIntroFragment fragment);
}
