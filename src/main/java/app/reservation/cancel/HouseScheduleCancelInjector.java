/*
 * Declares one method that injects members into a given HouseScheduleCancelActivity, whose
 * parameter is named frag.
 */
package app.reservation.cancel;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity;

public interface HouseScheduleCancelInjector {

	void injectHouseScheduleCancelActivity(HouseScheduleCancelActivity frag);
}
