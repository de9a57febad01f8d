/*
 * Yields the chosen coupon's id, or null when none is chosen.
 */
package app.house.manager

fun CouponSelection.getId(): Int? = when(this) {
    is CouponSelection.SelectedCoupon -> coupon.id
    is CouponSelection.NoCoupon -> null
}
