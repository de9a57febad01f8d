/*
 * Builds the ordered list of menu items for the schedule-change sheet from the schedule and the
 * server's modify-availability flags. The time-change item always comes first. The manager-change
 * item follows only when the schedule allows it, and cancel items are added only when the schedule
 * is cancelable.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import androidx.lifecycle.ViewModel
import date.toString
import app.reservation.house2.ScheduleChangeScope
import app.reservation.house2.ScheduleChangeable
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.ScheduleStatus

class ScheduleChangeViewModel : ViewModel() {
    fun getItems(scheduleChangeable: ScheduleChangeable, modifyAvailable: ModifyAvailable): List<HouseScheduleChange> {
        val items = mutableListOf<HouseScheduleChange>()
        // The item is always included. Its availableYn flag only controls whether a tap does
        // anything.
        items.add(HouseScheduleChange.ScheduleChange(modifyAvailable.availableYn))

        if (scheduleChangeable.isManagerChangeable()) {
            items.add(HouseScheduleChange.ManagerChange(
                label = scheduleChangeable.startDate.toString("M.d(E)"),
                available = modifyAvailable.subManagerAvailableYn,
            ))
        }

        // Non-cancelable schedules end with the change items only.
        if (!scheduleChangeable.isCancelable()) {
            return items
        }

        // Unmatched or one-time schedules get a single plain cancel item. Other schedules get a
        // one-day cancel labelled with the start date, followed by the cancel-all item.
        if (scheduleChangeable.scheduleStatus == ScheduleStatus.NOT_MATCHED || scheduleChangeable.isOneTime) {
            items.add(HouseScheduleChange.OneTimeCancel(ScheduleChangeScope.DEFAULT))
        } else {
            items.add(HouseScheduleChange.OneTimeCancel(
                cancelText = ScheduleChangeScope.FOR_ONE_DAY,
                startDate = scheduleChangeable.startDate.toString("M.d(E)")
            ))
            items.add(HouseScheduleChange.NoChange)
        }

        return items
    }
}
