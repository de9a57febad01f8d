/*
 * Holds an immutable snapshot of the garbage-option screen: selected options, two guide text
 * fields, service messages, a validation error and the focus target. The defaults describe an
 * empty form with no schedule id.
 */
package app.office.garbage

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import app.guide.DisposeGuideType

/**
 * Null guides, error and focus type are the empty defaults, and regularAllYn starts as true.
 */
data class ChangeGarleLiaGarbageState(
    val scheduleId: Int? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val regularAllYn: Boolean = true,
    val garbageFocusType: DisposeGuideType? = null
)
