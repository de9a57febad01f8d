/*
 * Holds the cart price response and discount guide text for the summary.
 */
package app.di.storecart

import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

data class StoreCartPaySummaryState(
    val storeCartPrice: StoreCartPriceResponse?,
    val discountGuide: String,
)
