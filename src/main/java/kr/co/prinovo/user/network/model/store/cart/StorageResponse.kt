/*
 * Deserializes one entry of the options or extras lists in GroupStorageResponse. statusText and
 * originalPrice may be null, while price, title, description and the disabled flag are declared
 * non-null.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class StorageResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("packageId")
    val packageId: Long,

    @SerializedName("statusText")
    val statusText: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("price")
    val price: Int,

    @SerializedName("originalPrice")
    val originalPrice: Int?,

    @SerializedName("isDisabled")
    val isDisabled: Boolean

)
