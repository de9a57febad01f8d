/*
 * Defines the closed set of events for the garbage-disposal guide flow. Because the interface is
 * sealed, a `when` over GarbageEvent can be exhaustive. Events with payloads are data classes
 * compared by value, and payload-free events are data objects.
 */
package app.garbage

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface GarbageEvent {
    data class FetchFocusType(val type: DisposeGuideType) : GarbageEvent
    data class FetchOptionsOfGarbage(
        val optionsOfGarbage: List<WorkType.GarbageType>
    ) : GarbageEvent
    data class UpdateOptionOfGarbage(
        val optionOfGarbage: WorkType.GarbageType
    ) : GarbageEvent
    /**
     * Carries both hint strings in one event, so they are delivered together.
     */
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : GarbageEvent
    data class InitGuideOfDisposeGarbage(val guide: String) : GarbageEvent
    data class InitGuideAfterEnteringTheRoom(val guide: String) : GarbageEvent
    /**
     * As a data object this is a single shared instance with a readable toString.
     */
    data object BackButtonClicked : GarbageEvent
    data object SaveObsaZaState : GarbageEvent
    data class FetchScheduleId(val scheduleId: Int) : GarbageEvent
    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : GarbageEvent
    data object ExcludeServiceLinkClicked : GarbageEvent
}
