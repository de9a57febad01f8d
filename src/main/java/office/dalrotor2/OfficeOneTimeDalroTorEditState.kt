/*
 * Holds the tool list loaded for the screen, the editable guide field and the validation error
 * message shown for it.
 */
package office.dalrotor2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.DalroTor
import androidx.compose.foundation.text.input.TextFieldState

data class OfficeOneTimeDalroTorEditState(
    val dalroTorList: ImmutableList<DalroTor> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null,
)
