/*
 * Closed set of actions for reservation editing. Because the interface is sealed, a `when` over it
 * can be exhaustive. Data classes carry a payload, while data objects are payload-free signals.
 */
package garbage.edit.effect

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface ReservationAction {
    data class UpdateState(
        val reservationGlobalState: ReservationGlobalState
    ) : ReservationAction

    data object SaveGarbageStateEdit : ReservationAction

    data object BackButtonClicked : ReservationAction
    data class UpdateOptionOfObsaZa(
        val optionOfGarbage: WorkType.GarbageType
    ) : ReservationAction

    data object ExcludeServiceLinkClicked : ReservationAction

    data class FetchNoticesOfExcludeService(
        val noticesOfExcludeService: Messages
    ) : ReservationAction

    /**
     * Both guide hint strings travel in one action, so they are always delivered together.
     */
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : ReservationAction
}
