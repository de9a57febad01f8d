/*
 * Declares a single method taking a HouseOneRoomAddressInfoFragment to inject into.
 */
package house.oneroom.address;

import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom.HouseOneRoomAddressInfoFragment;

public interface HouseOneRoomAddressInfoComponent {

    void injectHouseOneRoomAddressInfoFragment(HouseOneRoomAddressInfoFragment fragment);
}
