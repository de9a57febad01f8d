/*
 * Defines the closed set of action values for the regular garbage reservation flow. Some actions
 * carry data such as the shared reservation state, an address summary, notices, hints, garbage
 * type options, guide text or an address-check confirm result, and the rest are bare signals.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular

import addresscheck.ConfirmAction
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Because the interface is sealed, a `when` over an action can list every case and needs no else
 * branch. Adding a new action makes such `when` expressions incomplete until they handle it.
 */
sealed interface RegularGarbageAction {
    data class UpdateState(val state: ReservationGlobalState) : RegularGarbageAction
    data class UpdateAddressSummary(val addressSummary: AddressSummary) : RegularGarbageAction
    data class FetchPreviousGuides(val comment: Comment) : RegularGarbageAction
    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : RegularGarbageAction
    /**
     * Both hint strings arrive together in one action.
     */
    data class FetchHintOfGuide(val hintOfDisposeGarbage: String, val hintOfAfterEnteringTheRoom: String) : RegularGarbageAction
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) : RegularGarbageAction
    data class UpdateGuideOfDisposeGarbage(val guide: String) : RegularGarbageAction
    data class UpdateGuideAfterEnteringTheRoom(val guide: String) : RegularGarbageAction
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : RegularGarbageAction
    data class SetAddressCheckConfirmResult(val result: ConfirmAction) : RegularGarbageAction
    /**
     * Data objects carry no payload, so each one is a single shared instance with a readable
     * `toString`.
     */
    data object ExcludeServiceLinkClicked : RegularGarbageAction
    data object LogViewPage : RegularGarbageAction
    data object NextScreen : RegularGarbageAction
}
