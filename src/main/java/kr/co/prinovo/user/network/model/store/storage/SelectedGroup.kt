/*
 * One selected group read from the server: its item composition ID and chosen count.
 */
package kr.co.prinovo.user.network.model.store.storage

import com.google.gson.annotations.SerializedName

data class SelectedGroup(
    @SerializedName("itemCompositionId")
    val itemCompositionId: Long,
    @SerializedName("count")
    val count: Int,
)
