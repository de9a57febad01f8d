/*
 * Pairs a coupon with an optional selection flag; when the flag is null, the pre-selected coupon
 * decides the selection.
 */
package coupon

import app.coupon.model.BaseCoupon

data class CouponListItem(
    val coupon: BaseCoupon,
    val isSelected: Boolean?,
)
