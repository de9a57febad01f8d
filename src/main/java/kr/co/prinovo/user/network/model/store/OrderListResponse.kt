/*
 * One page of the order list as parsed by Gson, with a flag marking the last page.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class OrderListResponse(
    @SerializedName("lastPageYn")
    val lastPageYn: Boolean,
    @SerializedName("orders")
    val orderResponses:kotlin.collections.List<OrderResponse>
)
