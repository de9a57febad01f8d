/*
 * Gson model of one order: its code, its order time kept as a raw string, and its displays.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("orderCode") val orderCode: String,
    @SerializedName("orderedAt") val orderedAt: String,
    @SerializedName("displays") val displays: List<Display>
)
