/*
 * Declares one injection method that an implementation applies to a given
 * OneRoomFlowOneTimeDateTimeFragment instance.
 */
package oneroom.datetime.injection;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime.OneRoomFlowOneTimeDateTimeFragment;

public interface OneRoomDateTimeInjector {
    void injectOneRoomFlowOneTimeDateTimeFragment(OneRoomFlowOneTimeDateTimeFragment oneRoomFlowOneTimeDateTimeFragment);
}
