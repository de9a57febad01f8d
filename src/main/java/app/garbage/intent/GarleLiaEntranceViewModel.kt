package app.garbage.intent

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Closed set of inputs for this screen; exhaustive `when` expressions over it stop compiling when
 * a subtype is added, so every handler must be updated.
 */
sealed interface GarleLiaEntranceViewModel {
    data class FetchScheduleId(val scheduleId: Int) : GarleLiaEntranceViewModel
    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : GarleLiaEntranceViewModel
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) : GarleLiaEntranceViewModel
    data class FetchFocusType(val type: DisposeGuideType) : GarleLiaEntranceViewModel
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : GarleLiaEntranceViewModel
    /**
     * Both hints travel in one event, one for each guide text.
     */
    data class FetchHintOfGuide(val hintOfDisposeGarbage: String, val hintOfAfterEnteringTheRoom: String) : GarleLiaEntranceViewModel
    data class InitGuideOfDisposeGarbage(val guide: String) : GarleLiaEntranceViewModel
    data class InitGuideAfterEnteringTheRoom(val guide: String) : GarleLiaEntranceViewModel
    /**
     * Payload-free events are singletons, so each compares equal to itself.
     */
    data object ExcludeServiceLinkClicked : GarleLiaEntranceViewModel
    data object SaveObsaZaState : GarleLiaEntranceViewModel
    data object BackButtonClicked : GarleLiaEntranceViewModel
}
