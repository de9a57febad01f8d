/*
 * Defines every input the regular date-time flow can send as one closed set of values. Actions
 * without data are data objects, so each has a single instance. Actions with data are data
 * classes, so two instances with the same fields are equal.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import app.house.manager.ManagerSelection
import app.di.reservation.ReservationGlobalState

/**
 * Being sealed, all subtypes live here, so a when over this type can be exhaustive. Adding a
 * subtype breaks such whens until they handle it.
 */
sealed interface RegularDateTimeIntent {

    data object LogViewPage : RegularDateTimeIntent

    data object OnClickManagerEducation : RegularDateTimeIntent

    data object OnClickServiceTimeExplain : RegularDateTimeIntent

    data object OnClickServiceTime : RegularDateTimeIntent

    data object OnClickPeriod : RegularDateTimeIntent

    data object OnClickSelectDate : RegularDateTimeIntent

    data object OnClickSelectTime : RegularDateTimeIntent

    data object OnClickPickManager : RegularDateTimeIntent

    data object NextButtonClick : RegularDateTimeIntent

    data object GenerateToken : RegularDateTimeIntent

    data class UpdateState(
        val state: ReservationGlobalState
    ) : RegularDateTimeIntent

    /**
     * This and UpdateManagerUi carry the same ManagerSelection type and differ only by subtype.
     */
    data class InitManagerUi(
        val managerUi: ManagerSelection
    ) : RegularDateTimeIntent

    data class UpdateManagerUi(
        val managerUi: ManagerSelection
    ) : RegularDateTimeIntent

    data class FetchManagerList(
        val addressId: Int
    ) : RegularDateTimeIntent

    data class UpdatePeriod(
        val period: Period
    ) : RegularDateTimeIntent

    data class UpdatePeriodTooltipState(
        val show: Boolean
    ) : RegularDateTimeIntent

    /**
     * dayOfWeek is a plain Int, and nothing here checks its range.
     */
    data class OnClickWeekday(
        val dayOfWeek: Int
    ) : RegularDateTimeIntent

    data class OnClickClearDateTimeData(
        val dayOfWeek: Int
    ) : RegularDateTimeIntent

    data class UpdateServiceTime(
        val workTimeUser: Int
    ) : RegularDateTimeIntent

    data class UpdateVisitDate(
        val visitDate: LocalDate
    ) : RegularDateTimeIntent

    data class UpdateVisitTime(
        val visitTime: LocalTime
    ) : RegularDateTimeIntent

    /**
     * Carries both values so a single intent holds everything the price request needs.
     */
    data class FetchPriceGuide(
        val addressId: Int,
        val workTimeUser: Int,
    ) : RegularDateTimeIntent
}
