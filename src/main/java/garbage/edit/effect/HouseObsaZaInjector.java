/*
 * Declares a single method with no return value that takes a HouseOneTimeObsaZaFragment to inject.
 */
package garbage.edit.effect;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime.edit.HouseOneTimeObsaZaFragment;

public interface HouseObsaZaInjector {
    void injectHouseOneTimeObsaZaFragment(HouseOneTimeObsaZaFragment houseOneTimeObsaZaFragment);
}
