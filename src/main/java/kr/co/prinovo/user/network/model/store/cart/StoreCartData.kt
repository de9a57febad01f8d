package kr.co.prinovo.user.network.model.store.cart

import dd.c_2

/**
 * Pairs one cart price summary with its list of storage groups.
 */
data class StoreCartData(
    @c_2("price")
    val price: StoreCartPrice,
    @c_2("groupStorageList")
    val groupStorageList: List<GroupStorage>,
)
