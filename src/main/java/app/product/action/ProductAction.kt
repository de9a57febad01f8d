package app.product.action

import model.ProductDetailInfo

/**
 * Sealed, so every exhaustive when over actions must handle each case; adding an action fails
 * compilation until handled.
 */
sealed interface ProductAction {
    data object OnClickProductInfo : ProductAction

    data object OnClickTradeTerms : ProductAction

    data object OnClickSellerInfo : ProductAction

    data object OnClickRefundExchange : ProductAction

    data class AddToCart(val setId: Long, val displayId: Long) : ProductAction

    data class FetchDetailInfo(val setId: Long, val displayId: Long) : ProductAction

    data class InitDetailInfo(
        val detailInfo: ProductDetailInfo,
        val productInfoUrl: String,
        val tradeTermsUrl: String,
        val sellerInfoUrl: String,
        val refundExchangeUrl: String,
    ) : ProductAction
}
