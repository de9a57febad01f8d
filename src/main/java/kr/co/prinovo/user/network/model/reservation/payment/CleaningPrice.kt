/*
 * Groups a cleaning quote's rows: service prices, discounts, an optional estimated total and an
 * optional PriceWarning; lists default to empty, the rest to null.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.RowData

data class CleaningPrice(
    @SerializedName("service_prices")
    val servicePrices: List<RowData> = emptyList(),
    @SerializedName("discount_prices")
    val discountPrices: List<RowData> = emptyList(),
    @SerializedName("total_estimated_price")
    val totalEstimatedPrice: RowData? = null,
    @SerializedName("warning")
    val priceWarning: PriceWarning? = null
)
