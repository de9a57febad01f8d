/*
 * Declares one method that injects members into a given HouseOneRoomObsaZaFragment.
 */
package di.garbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.edit.HouseOneRoomObsaZaFragment;

public interface HouseOneRoomObsaZaInjector {

	void injectHouseOneRoomObsaZaFragment(HouseOneRoomObsaZaFragment frag);
}
