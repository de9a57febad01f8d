package oneroomentrance;

import kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom.HouseOneRoomEntranceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneRoomEntranceFragmentInjector {
  void injectHouseOneRoomEntranceFragment(HouseOneRoomEntranceFragment houseOneRoomEntranceFragment);
}
