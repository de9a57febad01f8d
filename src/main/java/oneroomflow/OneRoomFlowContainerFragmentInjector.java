package oneroomflow;

import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OneRoomFlowContainerFragmentInjector {
  void injectOneRoomFlowContainerFragment(OneRoomFlowContainerFragment oneRoomFlowContainerFragment);
}
