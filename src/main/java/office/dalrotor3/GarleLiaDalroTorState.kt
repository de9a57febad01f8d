/*
 * Immutable state holding a list of DalroTor items, an optional editable guide text and an
 * optional error message, all empty by default.
 */
package office.dalrotor3

import kr.co.prinovo.user.network.model.DalroTor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

data class GarleLiaDalroTorState(
    val dalroTorList: ImmutableList<DalroTor> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null
)
