/*
 * Declares one method that injects dependencies into a HouseRegularObsaZaFragment.
 */
package app.obsaza;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular.edit.HouseRegularObsaZaFragment;

public interface HouseObsaZaInjector {
   void injectHouseRegularObsaZaFragment(HouseRegularObsaZaFragment fragment);
}
