/*
 * Groups ActionItem entries under a name; the optional count is its own JSON field and is not
 * computed from the list.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ActionSection(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("count") val count: Int?,
    @field:SerializedName("list") val list: List<ActionItem>,
)
