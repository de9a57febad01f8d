package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import java.io.Serializable

/**
 * Serializable, so PriceTable must be serializable too for writes.
 */
data class Order(
    @JsonField("order_total_price")
    val orderTotalPrice: PriceTable = PriceTable(),

    @JsonField("order_items")
    val orderItems: List<PriceTable> = listOf(),
) : Serializable
