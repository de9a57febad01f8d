/*
 * Defines the actions fed to the screen's view model reducer. Most seed state from navigation
 * extras or repository hints, one toggles a single garbage option, and the two objects start
 * saving or leaving without changing state.
 */
package app.reservation.garbage

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType

sealed interface ObsaZaAction {
    data class FetchScheduleId(val scheduleId: Int) : ObsaZaAction

    data class FetchFocusType(val type: DisposeGuideType) : ObsaZaAction

    /**
     * Toggles the given option in the current list rather than replacing the whole list.
     */
    data class UpdateOptionOfGarbage(val optionOfGarbage: GarbageType) : ObsaZaAction

    data class InitGuideOfDisposeGarbage(val guide: String) : ObsaZaAction

    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : ObsaZaAction

    data class InitGuideAfterEnteringTheRoom(val guide: String) : ObsaZaAction

    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<GarbageType>) : ObsaZaAction

    data object SaveObsaZaState : ObsaZaAction

    data object BackButtonClicked : ObsaZaAction
}
