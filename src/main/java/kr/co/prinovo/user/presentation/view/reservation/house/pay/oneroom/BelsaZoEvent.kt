/*
 * Defines a closed set of events for a reservation payment flow. Parameterless data objects stand
 * for actions or requests, and data classes carry values such as payment, points, state and
 * outcomes. Because the interface is sealed, a `when` over it can be exhaustive without an else
 * branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import app.house.manager.PointUi
import app.reservation.house3.OneRoomGlobalState

/**
 * Data object cases are singletons, so repeated emissions of the same action compare equal.
 */
sealed interface BelsaZoEvent {
    data object RefreshCard : BelsaZoEvent

    data object LogViewPage : BelsaZoEvent

    data object CardChangeClicked : BelsaZoEvent

    /**
     * The payment is nullable, so any handler must cover the absent case.
     */
    data class UpdatePaymentUi(val payment: HousePayment?) : BelsaZoEvent

    data class UpdatePayState(val globalState: OneRoomGlobalState) : BelsaZoEvent

    data class UpdatePointUi(val pointUi: PointUi) : BelsaZoEvent

    data class FetchPointOwn(val pointOwn: PointOwn) : BelsaZoEvent

    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : BelsaZoEvent

    data class UpdatePointAutoUse(val autoUse: Boolean) : BelsaZoEvent

    data object PointAutoUseClicked : BelsaZoEvent

    /**
     * Failure carries the throwable and success carries the CallId, so the two outcomes arrive as
     * separate cases.
     */
    data class ReservationFailed(val throwable: Throwable) : BelsaZoEvent

    data class ReservationSuccess(val callId: CallId) : BelsaZoEvent

    data object ReservationClicked : BelsaZoEvent

    data object BackButtonClicked : BelsaZoEvent

    data object ReloadPrice : BelsaZoEvent

    data class ShowReloadPriceDialog(val dialogPhrase: TitleAndDesc) : BelsaZoEvent

    /**
     * Equality compares both setId and displayId.
     */
    data class DeleteItem(val setId: Long, val displayId: Long) : BelsaZoEvent
}
