/*
 * Defines a closed set of events for a screen that picks regular visit days of the week, dates and
 * times. Because the interface is sealed, a when over it can cover every case without an else
 * branch. Cases without data are singleton objects, and cases that carry values are data classes
 * compared by their fields.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

sealed interface RegularDateTimeEvent {
    data object Vibrate : RegularDateTimeEvent
    data object ScrollToDaysOfWeek : RegularDateTimeEvent
    data object ScrollToVisitDate : RegularDateTimeEvent
    data object ScrollToVisitTime : RegularDateTimeEvent
    data object ShowPeriodPicker : RegularDateTimeEvent
    data object NextScreen : RegularDateTimeEvent
    data class ShowSnackbar(val message: String) : RegularDateTimeEvent
    data class ShowPriceTooltip(val message: String) : RegularDateTimeEvent
    /**
     * Unlike ShowTimePicker, this case also carries the period and a visit date; both visitTime
     * and visitDate may be null.
     */
    data class ShowDatePicker(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val period: Period,
        val visitTime: LocalTime?,
        val visitDate: LocalDate?
    ) : RegularDateTimeEvent

    data class ShowTimePicker(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val visitTime: LocalTime?
    ) : RegularDateTimeEvent

    /**
     * Holds one day-of-week value, whereas the picker and service-time events carry a list of
     * them.
     */
    data class ShowDateTimeClearDialog(val dayOfWeek: Int) : RegularDateTimeEvent
    data class ShowServiceTime(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val period: Period
    ) : RegularDateTimeEvent

    data object ShowExplainServiceTime : RegularDateTimeEvent
    data object SummaryScreen : RegularDateTimeEvent
}
