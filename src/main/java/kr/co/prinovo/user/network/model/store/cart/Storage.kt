/*
 * Holds one cart entry as GroupStorage uses it: an Int id but a Long display id, a quantity whose
 * upper and lower bounds may each be null, and both the current and original prices.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class Storage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("minQuantity")
    val minQuantity: Int?,
    @SerializedName("displayId")
    val displayId: Long,
    @SerializedName("price")
    val price: Int,
    @SerializedName("originalPrice")
    val originalPrice: Int,
)
