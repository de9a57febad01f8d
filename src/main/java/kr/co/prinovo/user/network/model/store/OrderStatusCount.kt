/*
 * Holds order counts per delivery status, parsed from JSON by Gson. Each count defaults to zero
 * when built in Kotlin without that argument.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderStatusCount(
    @SerializedName("completedCount")
    val completedCount: Int = 0,
    @SerializedName("preparedCount")
    val preparedCount: Int = 0,
    @SerializedName("deliveringCount")
    val deliveringCount: Int = 0,
    @SerializedName("deliveryCompletedCount")
    val deliveryCompletedCount: Int = 0
)
