/*
 * Actions for the garbage guide reducer: the Init actions carry values read at start-up, and the
 * two objects ask for a save or an exit check.
 */
package garbage

import app.guide.RoomGuideType

sealed interface GarbageGuideAction {

    data class InitScheduleId(
        val scheduleId: Int,
    ) : GarbageGuideAction

    data class InitFocusType(
        val type: RoomGuideType,
    ) : GarbageGuideAction

    data class InitGuideOfDisposeGarbage(
        val guide: String,
    ) : GarbageGuideAction

    data class InitGuideAfterEnteringTheRoom(
        val guide: String,
    ) : GarbageGuideAction

    data object SaveObsaZaState : GarbageGuideAction

    data object BackButtonClicked : GarbageGuideAction

    /**
     * A null type is passed unchanged to the hint lookups.
     */
    data class InitPartialType(
        val type: String?,
    ) : GarbageGuideAction
}
