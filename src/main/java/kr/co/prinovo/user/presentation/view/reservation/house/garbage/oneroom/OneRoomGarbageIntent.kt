/*
 * Defines the closed set of messages for the one-room garbage screen, mixing payload-free events
 * with cases that carry fetched data or user edits; being sealed, a when over them can be
 * exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom

import app.reservation.house3.OneRoomGlobalState
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface OneRoomGarbageIntent {

    /**
     * A data object carries no payload, so one shared instance serves every send.
     */
    data object LogViewPage: OneRoomGarbageIntent

    data class UpdateState(val state: OneRoomGlobalState): OneRoomGarbageIntent

    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages): OneRoomGarbageIntent

    /**
     * Delivers both hint texts together in one message.
     */
    data class FetchHintOfGuide(val hintOfDisposeGarbage: String, val hintOfAfterEnteringTheRoom: String): OneRoomGarbageIntent

    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>): OneRoomGarbageIntent

    /**
     * Carries one chosen GarbageType, whereas FetchOptionsOfGarbage carries the whole list.
     */
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType): OneRoomGarbageIntent

    data class UpdateGuideOfDisposeGarbage(val guide: String): OneRoomGarbageIntent

    data class UpdateGuideAfterEnteringTheRoom(val guide: String): OneRoomGarbageIntent

    data class FetchPreviousGuides(val comment: Comment): OneRoomGarbageIntent

    data object ExcludeServiceLinkClicked: OneRoomGarbageIntent
}
