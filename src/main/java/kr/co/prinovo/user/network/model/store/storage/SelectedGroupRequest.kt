/*
 * One selected group sent to the server, with the same JSON keys as SelectedGroup.
 */
package kr.co.prinovo.user.network.model.store.storage

import com.google.gson.annotations.SerializedName

data class SelectedGroupRequest(
    @SerializedName("itemCompositionId")
    val itemCompositionId: Long,
    @SerializedName("count")
    val count: Int,
)
