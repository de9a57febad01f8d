/*
 * Gson-parsed reply listing the group storage IDs open for purchase, with title and content text
 * that may be null.
 */
package kr.co.prinovo.user.network.model.store.storage

import com.google.gson.annotations.SerializedName

data class CheckGroupStoragePurchaseResponse(
    @SerializedName("availableGroupStorageIds")
    val availableGroupStorageIds: List<Long>,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
