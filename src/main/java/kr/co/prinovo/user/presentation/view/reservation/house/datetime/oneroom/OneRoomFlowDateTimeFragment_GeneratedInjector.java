package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.OneRoomFlowDateTimeFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OneRoomFlowDateTimeFragment_GeneratedInjector {
  void injectOneRoomFlowDateTimeFragment(OneRoomFlowDateTimeFragment oneRoomFlowDateTimeFragment);
}
