package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * Holds one non-null Long id, so a missing value cannot be represented.
 */
data class StoreAddToCartResponse(
    @c_2("groupStorageId") val groupStorageId: Long
)
