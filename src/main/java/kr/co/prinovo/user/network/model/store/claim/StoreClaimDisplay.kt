package kr.co.prinovo.user.network.model.store.claim

import X6.c_2

/**
 * Option and extra item compositions are kept in separate lists, which are never null.
 */
data class StoreClaimDisplay(
    @c_2("id")
    val id: Long,
    @c_2("claimOptionItemCompositions")
    val claimOptionItemCompositions: List<StoreClaimOptionItemCompositionResponse>,
    @c_2("claimExtraItemCompositions")
    val claimExtraItemCompositions: List<StoreClaimExtraItemCompositionResponse>,
)
