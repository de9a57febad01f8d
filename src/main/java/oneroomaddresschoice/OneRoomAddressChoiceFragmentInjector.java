package oneroomaddresschoice;

import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom.OneRoomAddressChoiceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OneRoomAddressChoiceFragmentInjector {
  void injectOneRoomAddressChoiceFragment(OneRoomAddressChoiceFragment oneRoomAddressChoiceFragment);
}
