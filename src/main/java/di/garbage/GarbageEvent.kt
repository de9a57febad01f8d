/*
 * Lists a closed set of events: the data classes carry a new state, a garbage option, both hint
 * texts or notices, while the data objects carry no payload.
 */
package di.garbage

import app.reservation.house3.OneRoomGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Because the interface is sealed, every subtype is known at compile time, so a when over
 * GarbageEvent can cover all cases without an else branch.
 */
sealed interface GarbageEvent {
    data class UpdateState(
        val state: OneRoomGlobalState
    ) : GarbageEvent

    data object SaveObsaZaState : GarbageEvent
    data class UpdateOptionOfGarbage(
        val optionOfGarbage: WorkType.GarbageType
    ) : GarbageEvent

    data class UpdateHintOfGarbage(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : GarbageEvent

    data class UpdateNoticesOfExcludeService(
        val noticesOfExcludeService: Messages
    ) : GarbageEvent

    data object BackButtonClicked : GarbageEvent
    data object ExcludeServiceLinkClicked : GarbageEvent
}
