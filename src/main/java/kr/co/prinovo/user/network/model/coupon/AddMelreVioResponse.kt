package kr.co.prinovo.user.network.model.coupon

import X6.c_2
import kr.co.prinovo.user.network.model.store.MelreVio

/**
 * Like AddCouponResponse, but carries a MelreVio, which may be null.
 */
data class AddMelreVioResponse(
    @c_2("selectedCoupon")
    val selectedCoupon: MelreVio?
)
