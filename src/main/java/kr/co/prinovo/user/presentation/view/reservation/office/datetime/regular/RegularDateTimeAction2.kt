package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import app.office.OfficeReservationGlobalState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.GarleLiaPriceGuide

/**
 * Not sealed, so a when over these actions needs an else branch to compile as an expression. Data
 * classes and data objects compare by value, so two actions with equal fields are equal.
 */
interface RegularDateTimeAction2 {
    data object LogViewPage : RegularDateTimeAction2

    data object UpdateWorkTime : RegularDateTimeAction2

    data class UpdateState(val state: OfficeReservationGlobalState) : RegularDateTimeAction2

    data class UpdateVisitDate(val visitDate: LocalDate) : RegularDateTimeAction2

    data class UpdateVisitTime(val visitTime: LocalTime) : RegularDateTimeAction2

    data class UpdateServiceTime(val workTime: Int) : RegularDateTimeAction2

    data class UpdateServiceTimeTooltipCount(val count: Int) : RegularDateTimeAction2

    data class UpdatePriceGuide(val priceGuide: GarleLiaPriceGuide) : RegularDateTimeAction2

    data class UpdatePeriod(val period: Period) : RegularDateTimeAction2

    data class UpdatePeriodTooltipState(val show: Boolean) : RegularDateTimeAction2

    data object OnClickSelectDate : RegularDateTimeAction2

    data object OnClickSelectTime : RegularDateTimeAction2

    /**
     * dayOfWeek is a plain Int, so nothing here limits its range.
     */
    data class OnClickWeekday(val dayOfWeek: Int) : RegularDateTimeAction2

    data object OnClickServiceTime : RegularDateTimeAction2

    data object OnClickExplainServiceTime : RegularDateTimeAction2

    data object OnClickPeriod : RegularDateTimeAction2

    data object NextScreen : RegularDateTimeAction2

    data class OnClickClearDateTimeData(val dayOfWeek: Int) : RegularDateTimeAction2
}
