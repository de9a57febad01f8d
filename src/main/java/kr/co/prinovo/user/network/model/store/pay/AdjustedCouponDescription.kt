package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * highlightText may be null while text never is, so callers must check it.
 */
data class AdjustedCouponDescription(
    @c_2("text") val text: String,
    @c_2("highlightText") val highlightText: String?
)
