/*
 * Holds the screen's editable garbage options and guide fields next to the saved values last taken
 * from the shared reservation state, so edits can be found by comparing the two.
 */
package garbage.edit.effect

import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Both text fields start null and are created on the first state update.
 */
data class HouseOneTimeObsaZaState(
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",
    val savedOptionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val savedGuideOfDisposeGarbage: String? = null,
    val savedGuideAfterEnteringTheRoom: String? = null,
    val excludeServiceMessages: Messages = Messages(),
)
