/*
 * Defines the closed set of actions for partial garbage reservation: replacing state or address
 * summary, fetching earlier guides from a comment, editing either guide text, moving on, logging a
 * page view and passing an address-check result.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import addresscheck.ConfirmAction
import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch.
 */
sealed interface PartialGarbageAction {
    data class UpdateState(val state: HousePartialReservationGlobalState) : PartialGarbageAction
    data class UpdateAddressSummary(val addressSummary: AddressSummary) : PartialGarbageAction
    data class FetchPreviousGuides(val comment: Comment) : PartialGarbageAction
    data class UpdateGuideOfDisposeGarbage(val guide: String) : PartialGarbageAction
    data class UpdateGuideAfterEnteringTheRoom(val guide: String) : PartialGarbageAction
    /**
     * Data objects carry no payload, so each is one shared instance.
     */
    data object NextScreen : PartialGarbageAction
    data object LogViewPage : PartialGarbageAction
    data class SetAddressCheckConfirmResult(val result: ConfirmAction) : PartialGarbageAction
}
