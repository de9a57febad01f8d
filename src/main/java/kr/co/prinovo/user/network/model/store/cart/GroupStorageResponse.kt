/*
 * Deserializes one cart group: a Long id and display id, a thumbnail URL, option and extra entries
 * as two StorageResponse lists, and two boolean flags for editing and buying.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class GroupStorageResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("displayId")
    val displayId: Long,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("options")
    val options: List<StorageResponse>,
    @SerializedName("extras")
    val extras: List<StorageResponse>,
    @SerializedName("editableYn")
    val editableYn: Boolean,
    @SerializedName("buyableYn")
    val buyableYn: Boolean
)
