package kr.co.prinovo.user.network.model.reservation.payment

import X6.c_2
import kr.co.prinovo.user.network.model.RowData

/**
 * Delivery fee and total may be null, but the warning text defaults to an empty HighlightText
 * instead.
 */
data class OrderPrice(
    @c_2("order_items")
    val orderItems: List<OrderRowData> = emptyList(),
    @c_2("delivery_fee")
    val deliveryFee: RowData? = null,
    @c_2("total_estimated_price")
    val totalEstimatedPrice: RowData? = null,
    @c_2("warning_text")
    val warningText: HighlightText = HighlightText()
)
