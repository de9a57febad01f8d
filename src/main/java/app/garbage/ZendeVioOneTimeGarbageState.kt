/*
 * Holds the screen state for one-time garbage settings as one immutable value. The two
 * TextFieldState fields are mutable holders that the text inputs edit in place, and copy() passes
 * the same holders on to the new state.
 */
package app.garbage

import androidx.compose.foundation.text.input.TextFieldState
import app.guide.DisposeGuideType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Every field has a default, so the screen can render before any extras or repository results
 * arrive.
 */
data class ZendeVioOneTimeGarbageState(
    val scheduleId: Int = 0,
    val focusType: DisposeGuideType? = null,
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState = TextFieldState(),
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState = TextFieldState(),
    val hintAfterEnteringTheRoom: String = "",
    val excludeServiceMessages: Messages = Messages(),
)
