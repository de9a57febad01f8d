/*
 * Gson model mapping the tools array to DalroTor items, plus one optional Banner and optional
 * description text.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.DalroTor

data class DalroTorInfo(
    @field:SerializedName("tools") val cleaningTools: List<DalroTor>,
    @field:SerializedName("banner") val banners: Banner?,
    @field:SerializedName("description") val description: String?,
)
