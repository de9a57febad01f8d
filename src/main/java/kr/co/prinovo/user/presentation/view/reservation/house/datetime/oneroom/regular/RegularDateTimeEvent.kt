/*
 * Declares the sealed set of events for this screen: payload-free singletons, plus data classes
 * that carry a date, time, period, state, week numbers, flag, weekday, address id or manager
 * selection. Because the interface is sealed, a `when` over it can be exhaustive, so any new case
 * must be handled wherever such a `when` exists.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.regular

import app.house.manager.ManagerSelection
import app.reservation.house3.OneRoomGlobalState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

sealed interface RegularDateTimeEvent {

    /**
     * As a data object, each singleton gets a readable toString and equals by identity.
     */
    data object OnClickSelectDate : RegularDateTimeEvent

    data object OnClickSelectTime : RegularDateTimeEvent

    data object OnClickPeriod : RegularDateTimeEvent

    data object OnClickServiceTimeExplain : RegularDateTimeEvent

    data object OnClickPickManager : RegularDateTimeEvent

    data object OnClickManagerEducation : RegularDateTimeEvent

    data class UpdateVisitDate(val visitDate: LocalDate) : RegularDateTimeEvent
    data class UpdateVisitTime(val visitTime: LocalTime) : RegularDateTimeEvent
    data class ShowSnackbar(val period: Period) : RegularDateTimeEvent
    data class ShowTimePicker(val state: OneRoomGlobalState) : RegularDateTimeEvent
    data class UpdateWarningWeekNums(val warningWeekNums: List<Int>) : RegularDateTimeEvent
    data class ShowTimeExplainDialog(val show: Boolean) : RegularDateTimeEvent
    /**
     * The weekday is a plain Int with no range check here, so its numbering depends entirely on
     * the caller.
     */
    data class OnClickWeekday(val dayOfWeek: Int) : RegularDateTimeEvent
    data class OnClickClearDateTimeData(val dayOfWeek: Int) : RegularDateTimeEvent
    data object LogViewPage : RegularDateTimeEvent
    data object GenerateToken : RegularDateTimeEvent
    data class FetchManagerList(val addressId: Int) : RegularDateTimeEvent
    data class ShowServiceTime(val managerUi: ManagerSelection) : RegularDateTimeEvent
    data class InitManagerUi(val managerUi: ManagerSelection) : RegularDateTimeEvent
}
