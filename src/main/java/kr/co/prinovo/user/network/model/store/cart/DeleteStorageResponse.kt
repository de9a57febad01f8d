package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * Holds only the cart price, with none of the group list fields.
 */
data class DeleteStorageResponse(
    @c_2("price")
    val price: StoreCartPriceResponse
)
