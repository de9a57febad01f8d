/*
 * Groups an order's total price and its per-item prices for Gson parsing.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because Order is Serializable, Java serialization also needs PriceTable to be Serializable.
 */
data class Order(
    @SerializedName("order_total_price")
    val orderTotalPrice: PriceTable = PriceTable(),

    @SerializedName("order_items")
    val orderItems: List<PriceTable> = listOf(),
) : Serializable
