/*
 * Actions reduced by the garbage screen's view model: fetched guide hints, back and save requests,
 * snapshots of the shared reservation state, and toggles of one garbage option.
 */
package app.garbage2

import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface GarbageAction {
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : GarbageAction

    data object BackButtonClicked : GarbageAction

    data object SaveGarbageStateEdit : GarbageAction

    data class UpdateState(
        val state: HouseKitchenReservationGlobalState
    ) : GarbageAction

    data class UpdateOptionOfObsaZa(
        val optionOfGarbage: WorkType.GarbageType
    ) : GarbageAction
}
