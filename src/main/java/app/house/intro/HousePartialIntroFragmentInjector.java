/*
 * Declares one method that takes a HousePartialIntroFragment, the contract an injecting component
 * implements for that fragment.
 */
package app.house.intro;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.HousePartialIntroFragment;

public interface HousePartialIntroFragmentInjector {
    void injectHousePartialIntroFragment(HousePartialIntroFragment housePartialIntroFragment);
}
