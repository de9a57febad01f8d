package office.garbage5

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import app.guide.DisposeGuideType

/**
 * Every field has a default, so the screen can be drawn from GarleLiaObsaZaState() with
 * no arguments.
 */
data class GarleLiaObsaZaState(
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: androidx.compose.foundation.text.input.TextFieldState? = null,
    val guideAfterEnteringTheRoom:  androidx.compose.foundation.text.input.TextFieldState? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val garbageFocusType: DisposeGuideType? = null,
)
