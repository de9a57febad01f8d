package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * safetyStock may be null while stock never is; stock is Long, maxQuantity Int.
 */
data class StoreItemComposition(
    @c_2("id") val id: Long,
    @c_2("price") val price: Int,
    @c_2("stock") val stock: Long,
    @c_2("safetyStock") val safetyStock: Long?,
    @c_2("name") val name: String,
    @c_2("maxQuantity") val maxQuantity: Int
)
