package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

/**
 * discountGuide is non-nullable, so callers need no null check on it.
 */
data class GetStoreStorageResponse(

    @c_2("price")
    val price: StoreCartPriceResponse,

    @c_2("groupStorageList")
    val groupStorageList: List<GroupStorageResponse>,

    @c_2("discountGuide")
    val discountGuide: String

)
