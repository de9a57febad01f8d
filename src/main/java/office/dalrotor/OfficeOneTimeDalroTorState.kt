/*
 * Holds the one-time DalroTor state: a list that starts empty, an optional editable guide field
 * and an optional error message.
 */
package office.dalrotor

import kr.co.prinovo.user.network.model.DalroTor
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OfficeOneTimeDalroTorState(
    val dalroTorList: ImmutableList<DalroTor> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null
)
