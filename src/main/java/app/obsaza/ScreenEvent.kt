/*
 * Defines the closed set of events a screen reacts to: some carry data, such as a new
 * ReservationGlobalState, a chosen garbage option, Messages notices or two guide hint strings,
 * while the data objects only signal a save or a click.
 */
package app.obsaza

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface ScreenEvent {
    data class UpdateState(
        val reservationGlobalState: ReservationGlobalState
    ) : ScreenEvent

    data class FetchNoticesOfExcludeService(
        val noticesOfExcludeService: Messages
    ) : ScreenEvent

    data class UpdateOptionOfGarbage(
        val optionOfGarbage: WorkType.GarbageType
    ) : ScreenEvent

    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : ScreenEvent

    data object SaveGarbageStateEdit : ScreenEvent

    data object BackButtonClicked : ScreenEvent

    data object ExcludeServiceLinkClicked : ScreenEvent
}
