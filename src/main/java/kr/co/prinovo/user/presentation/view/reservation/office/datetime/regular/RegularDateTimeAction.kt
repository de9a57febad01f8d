/*
 * A closed set of messages for a date-and-time screen, grouped as value updates, clicks and a
 * navigation step. Cases with no payload are data objects, so each is a single shared instance;
 * the rest are data classes holding one field, so equal payloads make equal actions. Because the
 * interface is sealed, a `when` over it can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular

import app.office.OfficeReservationGlobalState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.GarleLiaPriceGuide

sealed interface RegularDateTimeAction {
    data object LogViewPage : RegularDateTimeAction

    data object UpdateWorkTime : RegularDateTimeAction

    /**
     * Carries a whole OfficeReservationGlobalState rather than one field.
     */
    data class UpdateState(val state: OfficeReservationGlobalState) : RegularDateTimeAction

    data class UpdateVisitDate(val visitDate: LocalDate) : RegularDateTimeAction

    data class UpdateVisitTime(val visitTime: LocalTime) : RegularDateTimeAction

    /**
     * The field is named workTime, although the case is named for service time.
     */
    data class UpdateServiceTime(val workTime: Int) : RegularDateTimeAction

    data class UpdateServiceTimeTooltipCount(val count: Int) : RegularDateTimeAction

    data class UpdatePriceGuide(val priceGuide: GarleLiaPriceGuide) : RegularDateTimeAction

    data class UpdatePeriod(val period: Period) : RegularDateTimeAction

    data class UpdatePeriodTooltipState(val show: Boolean) : RegularDateTimeAction

    data object OnClickSelectDate : RegularDateTimeAction

    data object OnClickSelectTime : RegularDateTimeAction

    data class OnClickWeekday(val dayOfWeek: Int) : RegularDateTimeAction

    data object OnClickServiceTime : RegularDateTimeAction

    data object OnClickExplainServiceTime : RegularDateTimeAction

    data object OnClickPeriod : RegularDateTimeAction

    data object NextScreen : RegularDateTimeAction

    /**
     * Takes the same Int day value as OnClickWeekday.
     */
    data class OnClickClearDateTimeData(val dayOfWeek: Int) : RegularDateTimeAction
}
