package guide.viewmodel

import ma.c_2
import ma.persistentListOf
import p0.p
import reservation.dalrotor.ui.DalroTorUiState

/**
 * Defaults give an empty tool list with no guide and no error.
 */
data class GarleLiaDalroTorEditState(
    val dalroTorList: c_2<DalroTorUiState> = persistentListOf(),
    val guideOfDalroTor: p? = null,
    val errorOfDalroTor: String? = null,
)
