package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * Sealed, so a when over these actions can be exhaustive; adding a subtype breaks every exhaustive
 * when until it handles the new case.
 */
sealed interface RegularDateTimeAction {
    data object Vibrate : RegularDateTimeAction
    data object ScrollToDaysOfWeek : RegularDateTimeAction
    data object ScrollToVisitDate : RegularDateTimeAction
    data object ScrollToVisitTime : RegularDateTimeAction
    data object ShowPeriodPicker : RegularDateTimeAction
    data object NextScreen : RegularDateTimeAction
    data class ShowSnackbar(val message: String) : RegularDateTimeAction
    data class ShowPriceTooltip(val message: String) : RegularDateTimeAction
    /**
     * visitTime and visitDate may be null, so whoever handles this must cope with either being
     * absent.
     */
    data class ShowDatePicker(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val period: Period,
        val visitTime: LocalTime?,
        val visitDate: LocalDate?
    ) : RegularDateTimeAction

    data class ShowTimePicker(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val visitTime: LocalTime?
    ) : RegularDateTimeAction

    data class ShowDateTimeClearDialog(val dayOfWeek: Int) : RegularDateTimeAction
    data class ShowServiceTime(
        val addressId: Int,
        val workTime: Int,
        val dayOfWeek: List<Int>,
        val period: Period
    ) : RegularDateTimeAction

    data object ShowExplainServiceTime : RegularDateTimeAction
    data object SummaryScreen : RegularDateTimeAction
}
