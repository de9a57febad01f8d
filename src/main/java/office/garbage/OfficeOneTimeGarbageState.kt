/*
 * Immutable UI state for a one-time office garbage request: the address id, the garbage options,
 * two editable guide texts, the excluded-service messages, the focused guide type and a guide
 * error.
 */
package office.garbage

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import app.guide.DisposeGuideType

/**
 * Every field has a default, so a no-argument instance starts with nulls and an empty option list.
 */
data class OfficeOneTimeGarbageState(
    val addressId: Int? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val excludeServiceMessages: Messages = Messages(),
    val garbageFocusType: DisposeGuideType? = null,
    val errorOfDisposeGarbageGuide: String? = null,
)
