package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * As in StoreItemComposition, stock is required but safetyStock may be null.
 */
data class StoreOptionCombination(
    @c_2("id") val id: Long,
    @c_2("selectableOptions") val selectableOptions: List<String>,
    @c_2("price") val price: Int,
    @c_2("stock") val stock: Long,
    @c_2("safetyStock") val safetyStock: Long?,
    @c_2("maxQuantity") val maxQuantity: Int,
    @c_2("mainYn") val mainYn: Boolean
)
