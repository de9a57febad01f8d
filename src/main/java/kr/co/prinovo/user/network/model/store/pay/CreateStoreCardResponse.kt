package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * The property is named id but annotated "method_id"; renaming one leaves the other.
 */
data class CreateStoreCardResponse(
    @c_2("method_id") val id: Int
)
