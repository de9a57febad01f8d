/*
 * Defines the closed set of actions for a reservation date, time and manager screen. Actions
 * without data are singleton objects, and the rest carry one value: a manager selection, date,
 * time, integer, token, address id or global state. Because the interface is sealed, a `when` over
 * it can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import app.di.kitchen.HouseKitchenReservationGlobalState
import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.ReservationStartedToken

sealed interface DateTimeAction {
    data object OnClickServiceTime : DateTimeAction
    data object LogViewPage : DateTimeAction
    data object OnClickSelectDate : DateTimeAction
    data object OnClickSelectTime : DateTimeAction

    data object OnClickPickManager : DateTimeAction

    /**
     * Same payload type as UpdateManagerUi. Only the type tells a handler which case it has.
     */
    data class InitManagerUi(val managerUi: ManagerSelection) : DateTimeAction
    data class UpdateManagerUi(val managerUi: ManagerSelection) : DateTimeAction
    data object OnClickServiceTimeExplain : DateTimeAction
    data object OnClickManagerEducation : DateTimeAction

    data object NextButtonClick : DateTimeAction
    data object MovePreviousScreen : DateTimeAction

    data object GenerateToken : DateTimeAction
    /**
     * A plain class, not a data class. Two instances holding the same token compare unequal, and
     * there is no generated copy or toString.
     */
    class ReservationTokenLoaded(val token: ReservationStartedToken) : DateTimeAction


    data class FetchManagerList(val addressId: Int) : DateTimeAction
    data class UpdateVisitDate(val visitDate: LocalDate) : DateTimeAction

    data class UpdateVisitTime(val visitTime: LocalTime) : DateTimeAction

    data class UpdateServiceTime(val workTimeUser: Int) : DateTimeAction

    data class UpdateState(val state: HouseKitchenReservationGlobalState) : DateTimeAction
}
