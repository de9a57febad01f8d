/*
 * Holds the screen state for editing a regular schedule's garbage options and two guide texts,
 * together with hints and excluded-service messages loaded from the repository.
 */
package app.garbage.change

import app.guide.DisposeGuideType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType
import androidx.compose.foundation.text.input.TextFieldState

/**
 * The defaults give an empty, editable form, and the view model fills each field by copying this
 * state.
 */
data class ZendeVioRegularGarbageState(
    val scheduleId: Int = 0,
    val regularAllYn: Boolean = false,
    val focusType: DisposeGuideType? = null,

    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),

    val guideOfDisposeGarbage: TextFieldState = TextFieldState(),
    val hintOfDisposeGarbage: String = "",

    val guideAfterEnteringTheRoom: TextFieldState = TextFieldState(),
    val hintAfterEnteringTheRoom: String = "",
    val excludeServiceMessages: Messages = Messages()
)
