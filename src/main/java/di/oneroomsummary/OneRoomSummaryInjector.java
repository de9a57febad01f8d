/*
 * Declares one injection method that takes a OneRoomSummaryFragment instance.
 */
package di.oneroomsummary;

import kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom.OneRoomSummaryFragment;

public interface OneRoomSummaryInjector {
   void injectOneRoomSummaryFragment(OneRoomSummaryFragment fragment);
}
