/*
 * Declares the closed set of intents for one-time garbage reservation, each carrying the payload
 * for a single change: fetched options, notices, hints, previous guides, user edits to the two
 * guides, the chosen option, the address, the address-check result and the global reservation
 * state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import addresscheck.ConfirmAction
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.Comment

import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Being sealed, all subtypes sit in this package and module, so an exhaustive when over
 * GarbageIntent must handle any new one.
 */
sealed interface GarbageIntent {
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) :
        GarbageIntent

    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : GarbageIntent
    data class UpdateGuideOfDisposeGarbage(val guide: String) : GarbageIntent
    data class UpdateGuideAfterEnteringTheRoom(val guide: String) : GarbageIntent
    data class UpdateAddressSummary(val addressSummary: AddressSummary) : GarbageIntent
    data class SetAddressCheckConfirmResult(val result: ConfirmAction) : GarbageIntent
    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) :
        GarbageIntent

    data class UpdateState(val state: ReservationGlobalState) : GarbageIntent
    data class FetchPreviousGuides(val comment: Comment) : GarbageIntent
    /**
     * Both hints arrive together in one intent, so they are always delivered as a pair.
     */
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String,
    ) : GarbageIntent

    /**
     * These data objects are payload-free singletons that only signal an event.
     */
    data object LogViewPage : GarbageIntent
    data object ExcludeServiceLinkClicked : GarbageIntent
    data object NextScreen : GarbageIntent
}
