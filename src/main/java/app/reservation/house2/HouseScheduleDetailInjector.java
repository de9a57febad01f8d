/*
 * Declares a single injection entry point that takes a HouseScheduleDetailActivity instance.
 */
package app.reservation.house2;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity;

public interface HouseScheduleDetailInjector {
    void injectHouseScheduleDetailActivity(HouseScheduleDetailActivity houseScheduleDetailActivity);
}
