/*
 * Models the coupon choice as one chosen coupon or none, Serializable so the choice can be passed
 * whole.
 */
package app.house.manager

import androidx.compose.runtime.Stable
import app.coupon.model.BaseCoupon
import java.io.Serializable

sealed class CouponSelection: Serializable {
    @Stable
    data class SelectedCoupon(val coupon: BaseCoupon) : CouponSelection(), Serializable

    @Stable
    object NoCoupon : CouponSelection(), Serializable
}
