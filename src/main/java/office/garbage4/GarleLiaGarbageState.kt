/*
 * Holds one immutable snapshot of a disposal-guide form: an address, a reservation type, garbage
 * options, two editable guide text fields, excluded-service messages, an error string and the
 * focused guide.
 */
package office.garbage4

import app.house.manager.ReservationType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.guide.DisposeGuideType
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Every field has a default, so a no-argument call yields an empty state with both text fields
 * null.
 */
data class GarleLiaGarbageState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val focusType: DisposeGuideType? = null,
)
