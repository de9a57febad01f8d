package office.dalrotor3

import ma.c_2
import ma.persistentListOf
import p0.p

/**
 * Defaults give an empty tool list, with no guide and no error.
 */
data class GarleLiaDalroTorState(
    val dalroTorList: c_2<DalroTor> = persistentListOf(),
    val guideOfDalroTor: p? = null,
    val errorOfDalroTor: String? = null
)
