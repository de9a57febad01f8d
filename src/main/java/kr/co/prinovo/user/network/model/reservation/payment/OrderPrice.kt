/*
 * Groups an order quote: item rows with display ids, optional delivery fee and estimated total,
 * and a warning that defaults to an empty HighlightText rather than null.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData

data class OrderPrice(
    @SerializedName("order_items")
    val orderItems: List<OrderRowData> = emptyList(),
    @SerializedName("delivery_fee")
    val deliveryFee: RowData? = null,
    @SerializedName("total_estimated_price")
    val totalEstimatedPrice: RowData? = null,
    @SerializedName("warning_text")
    val warningText: HighlightText = HighlightText()
)
