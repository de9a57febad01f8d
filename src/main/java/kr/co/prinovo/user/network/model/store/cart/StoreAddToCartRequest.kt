package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * Options and extras share one element type; nothing here forbids either list being empty.
 */
data class StoreAddToCartRequest(
    @c_2("displayId") val displayId: Long,
    @c_2("directPurchaseYn") val directPurchaseYn: Boolean,
    @c_2("options") val options: List<StoreAddToCartItemComposition>,
    @c_2("extras") val extras: List<StoreAddToCartItemComposition>,
)
