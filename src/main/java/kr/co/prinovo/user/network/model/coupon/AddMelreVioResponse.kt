package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.MelreVio

/**
 * Like AddCouponResponse, but carries a MelreVio, which may be null.
 */
data class AddMelreVioResponse(
    @SerializedName("selectedCoupon")
    val selectedCoupon: MelreVio?
)
