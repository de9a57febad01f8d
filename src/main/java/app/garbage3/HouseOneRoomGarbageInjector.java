/*
 * Declares a single injection entry point that takes a HouseOneRoomGarbageFragment instance.
 */
package app.garbage3;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom.HouseOneRoomGarbageFragment;

public interface HouseOneRoomGarbageInjector {
    void injectHouseOneRoomGarbageFragment(HouseOneRoomGarbageFragment houseOneRoomGarbageFragment);
}
