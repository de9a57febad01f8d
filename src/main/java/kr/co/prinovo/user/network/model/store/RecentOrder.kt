/*
 * Holds one recent order as Gson maps it from JSON, each property bound to its @SerializedName
 * key; totalPrice is an Int and every other field is a String.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class RecentOrder(
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("orderStatusText")
    val orderStatusText: String,
    @SerializedName("orderStatusTextColor")
    val orderStatusTextColor: String,
    @SerializedName("orderedAt")
    val orderedAt: String,
    @SerializedName("totalPrice")
    val totalPrice: Int,
)
