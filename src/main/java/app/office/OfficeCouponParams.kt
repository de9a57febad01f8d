/*
 * Serializable lookup values that the coupon repository takes to find office coupons.
 */
package app.office

import java.io.Serializable

data class OfficeCouponParams(
    val oneTimeYn: Boolean,
    val addressId: Int,
    val startAt: String?,
    val workTime: Int?,
) : Serializable
