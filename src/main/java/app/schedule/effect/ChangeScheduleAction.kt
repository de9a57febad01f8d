/*
 * Defines a closed set of actions for changing a schedule as one sealed interface, so a when over
 * it can be checked for every case. Data objects carry no payload and stand for clicks or
 * commands. Data classes carry the chosen value, such as a date, time, period with weekdays,
 * change type or labels.
 */
package app.schedule.effect

import app.reservation.servicetime.ScheduleForChange
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.ChangeSchedule

sealed interface ChangeScheduleAction {
    data object ChangeAnotherManager : ChangeScheduleAction
    data object UpdateReason : ChangeScheduleAction
    data class Init(val scheduleForChange: ScheduleForChange) : ChangeScheduleAction
    data object ClickSelectDate : ChangeScheduleAction
    data object ClickSelectTime : ChangeScheduleAction
    data object ClickPeriodAndDayOfWeek : ChangeScheduleAction
    data object ClickServiceTimeExplain : ChangeScheduleAction
    data object ClickChangeSchedule : ChangeScheduleAction
    data object RequestChangeSchedule : ChangeScheduleAction
    data object ClearDateTime : ChangeScheduleAction
    data class UpdateVisitDate(val visitDate: LocalDate) : ChangeScheduleAction
    data class UpdateVisitTime(val visitTime: LocalTime) : ChangeScheduleAction
    /**
     * The weekday list is kept exactly as given, with no check on its range, order or duplicates.
     */
    data class UpdatePeriodAndDayOfWeek(val period: Period, val dayOfWeek: List<Int>) :
        ChangeScheduleAction

    data class UpdateChangeOption(val changeOption: ChangeSchedule.Type) : ChangeScheduleAction
    /**
     * Both labels default to empty strings, so a caller may supply one label and leave the other
     * empty.
     */
    data class UpdateChangeOptionLabel(
        val changeManagerTargetFailRematchLabel: String = "",
        val changeManagerTargetFailRemainLabel: String = "",
    ) : ChangeScheduleAction
}
