/*
 * Declares a closed set of action values. Some carry a payload such as a date, a time, an address
 * id, a work time, a token or a state, and the rest are payload-free singletons. Because the
 * interface is sealed, a `when` over it can be exhaustive without an else branch, so adding a
 * member makes every such `when` fail to compile until it handles the new case.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime

import app.di.reservation.ReservationGlobalState
import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion
import kr.co.prinovo.user.network.model.reservation.ReservationStartedToken

sealed interface OneTimeAction {
    data class UpdateReservationToken(val token: ReservationStartedToken): OneTimeAction
    /**
     * Data objects are singletons, so every dispatch of this action is equal to every other one.
     */
    data object NextButtonClick: OneTimeAction
    data object LogViewPage : OneTimeAction
    data object GenerateToken : OneTimeAction
    data class UpdateVisitDate(val visitDate: LocalDate): OneTimeAction
    data class UpdateVisitTime(val visitTime: LocalTime): OneTimeAction
    data class FetchManagerList(val addressId: Int): OneTimeAction
    data class UpdateManagerUi(val managerUi: ManagerSelection): OneTimeAction
    /**
     * This carries the same type as UpdateManagerUi, so only the chosen member tells the two
     * apart.
     */
    data class InitManagerUi(val managerUi: ManagerSelection): OneTimeAction
    data object OnClickPickManager: OneTimeAction
    data class UpdateState(val state: ReservationGlobalState): OneTimeAction
    data object OnClickRegularRecommendation : OneTimeAction
    data object OnClickSelectDate : OneTimeAction
    data object OnClickSelectTime : OneTimeAction
    data object OnClickServiceTime : OneTimeAction
    data object OnClickServiceTimeExplain : OneTimeAction
    data object OnClickManagerEducation : OneTimeAction
    data class FetchPriceGuide(val addressId: Int, val workTimeUser: Int) : OneTimeAction
    data class UpdateServiceTime(val workTimeUser: Int): OneTimeAction
    /**
     * The promotion is nullable, so this action can carry null as well as a value.
     */
    data class UpdatePriceGuidePromotion(val priceGuidePromotion: PriceGuidePromotion?): OneTimeAction
}
