package kr.co.prinovo.user.network.model.reservation.payment

import X6.c_2
import kr.co.prinovo.user.network.model.RowData

/**
 * Every field has a default, so an all-empty price can be built with no arguments; the total and
 * the warning may be null.
 */
data class CleaningPrice(
    @c_2("service_prices")
    val servicePrices: List<RowData> = emptyList(),
    @c_2("discount_prices")
    val discountPrices: List<RowData> = emptyList(),
    @c_2("total_estimated_price")
    val totalEstimatedPrice: RowData? = null,
    @c_2("warning")
    val priceWarning: PriceWarning? = null
)
