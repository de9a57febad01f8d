package oneroomregulardateselection;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular.OneRoomFlowRegularDateSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OneRoomFlowRegularDateSelectionFragmentInjector {
  void injectOneRoomFlowRegularDateSelectionFragment(OneRoomFlowRegularDateSelectionFragment oneRoomFlowRegularDateSelectionFragment);
}
