/*
 * Actions of the store product detail screen. There are four clicks for the info links, and adding
 * to the cart or fetching the detail by set and display id. InitDetailInfo carries the fetched
 * detail with the four link urls.
 */
package app.product.action

import model.ProductDetailInfo

sealed interface ReservationStoreDetailAction {
    data object OnClickProductInfo : ReservationStoreDetailAction

    data object OnClickTradeTerms : ReservationStoreDetailAction

    data object OnClickSellerInfo : ReservationStoreDetailAction

    data object OnClickRefundExchange : ReservationStoreDetailAction

    data class AddToCart(val setId: Long, val displayId: Long) : ReservationStoreDetailAction

    data class FetchDetailInfo(val setId: Long, val displayId: Long) : ReservationStoreDetailAction

    /**
     * The four urls here are the pages the four OnClick actions open.
     */
    data class InitDetailInfo(
        val detailInfo: ProductDetailInfo,
        val productInfoUrl: String,
        val tradeTermsUrl: String,
        val sellerInfoUrl: String,
        val refundExchangeUrl: String,
    ) : ReservationStoreDetailAction
}
