/*
 * Events of the garbage-disposal guide screen. The Fetch and Init events bring data in: the
 * schedule id, notices, garbage options, the focused guide type, the hints and the starting guide
 * texts. UpdateOptionOfGarbage carries one chosen option, and the three data objects carry
 * nothing.
 */
package app.garbage.intent

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface GuideEvent {
    data class FetchScheduleId(val scheduleId: Int) : GuideEvent
    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : GuideEvent
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) : GuideEvent
    data class FetchFocusType(val type: DisposeGuideType) : GuideEvent
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : GuideEvent
    /**
     * Both hint texts arrive together in one event, one for each guide field.
     */
    data class FetchHintOfGuide(val hintOfDisposeGarbage: String, val hintOfAfterEnteringTheRoom: String) : GuideEvent
    data class InitGuideOfDisposeGarbage(val guide: String) : GuideEvent
    data class InitGuideAfterEnteringTheRoom(val guide: String) : GuideEvent
    data object ExcludeServiceLinkClicked : GuideEvent
    data object SaveObsaZaState : GuideEvent
    data object BackButtonClicked : GuideEvent
}
