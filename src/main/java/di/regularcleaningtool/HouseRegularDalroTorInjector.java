/*
 * Declares one injection method taking a HouseRegularDalroTorFragment, named after that fragment.
 */
package di.regularcleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.regular.HouseRegularDalroTorFragment;

public interface HouseRegularDalroTorInjector {
   void injectHouseRegularDalroTorFragment(HouseRegularDalroTorFragment fragment);
}
