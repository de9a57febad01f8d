package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import kr.co.prinovo.user.network.model.DalroTor

/**
 * The property named banners holds at most one Banner and may be null.
 */
data class DalroTorInfo(
    @field:c_2("tools") val cleaningTools: List<DalroTor>,
    @field:c_2("banner") val banners: Banner?,
    @field:c_2("description") val description: String?,
)
