/*
 * UI state for the garbage guide editor; the two guide fields are mutable TextFieldState holders,
 * so edits change them without copying this class.
 */
package garbage

import androidx.compose.foundation.text.input.TextFieldState
import app.guide.RoomGuideType

data class ZendeVioPartialGarbageState(
    val scheduleId: Int = 0,
    val focusType: RoomGuideType? = null,
    val titleOfGarbageDispose: String = "",
    val hintOfGarbageDispose: String = "",
    val hintOfNoticeAndDalroTorLocation: String = "",
    val guideOfDisposeGarbage: TextFieldState = TextFieldState(),
    val guideAfterEnteringTheRoom: TextFieldState = TextFieldState(),
)
