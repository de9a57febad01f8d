package oneroomcleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom.OneRoomDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OneRoomDalroTorFragmentInjector {
  void injectOneRoomDalroTorFragment(OneRoomDalroTorFragment oneRoomDalroTorFragment);
}
