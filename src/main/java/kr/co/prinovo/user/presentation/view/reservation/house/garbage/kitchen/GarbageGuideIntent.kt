/*
 * Defines the closed set of messages for a kitchen garbage-guide step: syncing shared reservation
 * state, an address-check result, hint and guide text, garbage options and the chosen one, earlier
 * comments, moving on and logging a view. Because the interface is sealed, a `when` over these
 * cases can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen

import addresscheck.ConfirmAction
import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface GarbageGuideIntent {

    data class UpdateState(
        val state: HouseKitchenReservationGlobalState
    ): GarbageGuideIntent

    data class SetAddressCheckConfirmResult(val result: ConfirmAction): GarbageGuideIntent

    /**
     * Delivers both hint strings in one message, so they arrive together.
     */
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfMessageToManager: String
    ): GarbageGuideIntent

    data class UpdateGuideOfDisposeGarbage(
        val guide: String
    ): GarbageGuideIntent

    data class UpdateGuideAfterEnteringTheRoom(
        val guide: String
    ): GarbageGuideIntent

    data class UpdateAddressSummary(
        val addressSummary: AddressSummary
    ): GarbageGuideIntent

    /**
     * Carries the whole list of choices, while UpdateOptionOfGarbage carries a single selection.
     */
    data class FetchOptionsOfGarbage(
        val optionsOfGarbage: List<WorkType.GarbageType>
    ): GarbageGuideIntent

    data class UpdateOptionOfGarbage(
        val optionOfGarbage: WorkType.GarbageType
    ): GarbageGuideIntent

    data class FetchPreviousGuides(
        val comment: Comment
    ): GarbageGuideIntent

    /**
     * These data objects carry no payload and compare equal only to themselves.
     */
    data object NextScreen: GarbageGuideIntent

    data object LogViewPage: GarbageGuideIntent
}
