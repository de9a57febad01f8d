/*
 * Holds one immutable snapshot of the one-room garbage input: schedule id, optional focus type,
 * garbage type options, and two editable guide texts with hints.
 */
package app.garbage.intent

import app.guide.DisposeGuideType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType
import androidx.compose.foundation.text.input.TextFieldState

/**
 * All fields have defaults, so a no-argument call gives an empty state; copy() keeps the same
 * TextFieldState objects, so typed text is shared between copies.
 */
data class ZendeVioOneRoomGarbageState(
    val scheduleId: Int = 0,
    val focusType: DisposeGuideType? = null,
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState = TextFieldState(),
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState = TextFieldState(),
    val hintAfterEnteringTheRoom: String = "",
    val excludeServiceMessages: Messages = Messages(),
)
