/*
 * Gson target for a placed order: its code, its order time and the JSON "displays" array, held as
 * displayResponses.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("orderedAt")
    val orderedAt: String,
    @SerializedName("displays")
    val displayResponses: List<DisplayResponse>
)
