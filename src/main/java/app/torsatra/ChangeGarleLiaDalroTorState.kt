package app.torsatra

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Before anything loads, the defaults give an empty list and no guide or error.
 */
data class ChangeGarleLiaDalroTorState(
    val scheduleId: Int? = null,
    val dalroTorList: ImmutableList<OfficeDalroTorItem> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null
)
