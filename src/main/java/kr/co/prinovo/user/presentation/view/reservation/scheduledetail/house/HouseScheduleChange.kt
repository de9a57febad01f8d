/*
 * Defines a closed set of four schedule-change variants, so a `when` over `HouseScheduleChange`
 * can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import app.reservation.house2.ScheduleChangeScope

sealed class HouseScheduleChange {
    object NoChange : HouseScheduleChange()
    data class ScheduleChange(val available: Boolean) : HouseScheduleChange()
    data class ManagerChange(val label: String, val available: Boolean) : HouseScheduleChange()
    /**
     * `startDate` defaults to null, so callers may omit it.
     */
    data class OneTimeCancel(val cancelText: ScheduleChangeScope, val startDate: String? = null) : HouseScheduleChange()
}
