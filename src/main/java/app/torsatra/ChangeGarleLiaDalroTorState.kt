/*
 * Holds the edit screen's data: an optional schedule id, the DalroTor list, the guide field and an
 * error message, all empty or null by default.
 */
package app.torsatra

import kr.co.prinovo.user.network.model.DalroTor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

data class ChangeGarleLiaDalroTorState(
    val scheduleId: Int? = null,
    val dalroTorList: ImmutableList<DalroTor> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null
)
