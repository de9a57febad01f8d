/*
 * Defines a closed set of action values: payload-free singletons for clicks and navigation, and
 * data classes carrying an address id, a whole state, a token, a manager selection, or a visit
 * date or time. Because the interface is sealed, a `when` over it can be exhaustive without an
 * `else` branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.partial

import app.house.manager.ManagerSelection
import house.reservation.HousePartialReservationGlobalState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.ReservationStartedToken

sealed interface DateTimeAction {
    /**
     * A data object has one instance, so it is compared by identity and gets a readable generated
     * `toString`.
     */
    data object LogViewPage : DateTimeAction

    data class FetchManagerList(val addressId: Int) : DateTimeAction

    data class UpdateState(val state: HousePartialReservationGlobalState) : DateTimeAction

    data class UpdateReservationToken(val token: ReservationStartedToken) : DateTimeAction

    data object OnClickPickManager : DateTimeAction

    data object OnClickManagerEducation : DateTimeAction

    /**
     * This and `UpdateManagerUi` carry the same payload type, but as separate classes a handler
     * can tell them apart.
     */
    data class InitManagerUi(val managerUi: ManagerSelection) : DateTimeAction

    data class UpdateManagerUi(val managerUi: ManagerSelection) : DateTimeAction

    data class UpdateVisitDate(val visitDate: LocalDate) : DateTimeAction

    data class UpdateVisitTime(val visitTime: LocalTime) : DateTimeAction

    data object NextButtonClick : DateTimeAction

    data object OnClickSelectDate : DateTimeAction

    data object OnClickSelectTime : DateTimeAction

    data object GenerateToken : DateTimeAction

    data object MovePreviousScreen : DateTimeAction
}
