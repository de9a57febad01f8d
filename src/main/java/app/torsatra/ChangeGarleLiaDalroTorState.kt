package app.torsatra

import ma.c_2
import ma.persistentListOf
import p0.p

/**
 * Before anything loads, the defaults give an empty list and no guide or error.
 */
data class ChangeGarleLiaDalroTorState(
    val scheduleId: Int? = null,
    val dalroTorList: c_2<OfficeDalroTorItem> = persistentListOf(),
    val guideOfDalroTor: p? = null,
    val errorOfDalroTor: String? = null
)
