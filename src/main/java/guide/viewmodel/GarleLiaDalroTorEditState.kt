package guide.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState
import app.address3.DalroTorUiState

/**
 * Defaults give an empty tool list with no guide and no error.
 */
data class GarleLiaDalroTorEditState(
    val dalroTorList: ImmutableList<DalroTorUiState> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null,
)
