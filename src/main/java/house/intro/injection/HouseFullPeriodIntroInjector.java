/*
 * Declares the member-injection method that a generated component implements to fill the
 * dependencies of a HouseFullPeriodIntroFragment.
 */
package house.intro.injection;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.full.HouseFullPeriodIntroFragment;

public interface HouseFullPeriodIntroInjector {
    void injectHouseFullPeriodIntroFragment(HouseFullPeriodIntroFragment fragment);
}
