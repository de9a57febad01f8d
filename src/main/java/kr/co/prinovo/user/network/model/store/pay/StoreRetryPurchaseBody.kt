package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * Its JSON key stays camelCase "subCardId", unlike the snake_case keys elsewhere.
 */
data class StoreRetryPurchaseBody(
    @c_2("subCardId")
    val subCardId: Int
)
