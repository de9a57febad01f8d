/*
 * Declares one injection method that takes a OneRoomFlowIntroFragment, to be implemented by a
 * dependency component.
 */
package reservation.oneroom.intro;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom.OneRoomFlowIntroFragment;

public interface OneRoomFlowIntroFragmentInjector {
  void injectOneRoomFlowIntroFragment(OneRoomFlowIntroFragment dialog);
}
