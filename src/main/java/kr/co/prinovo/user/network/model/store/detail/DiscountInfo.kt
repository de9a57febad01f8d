package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * The maximum price and maximum rate are separate Ints, and neither has a default.
 */
data class DiscountInfo(
    @c_2("label")
    val label: String,
    @c_2("maxDiscountPrice")
    val maxDiscountPrice: Int,
    @c_2("maxDiscountRate")
    val maxDiscountRate: Int,
)
