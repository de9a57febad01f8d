package office.garbage2

import app.guide.DisposeGuideType
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

/** The one-time booking's garbage edit: the booked options and guides, as the regular edit holds them. */
data class ChangeOfficeOneTimeGarbageState(
    val scheduleId: Int? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val garbageFocusType: DisposeGuideType? = null,
)
