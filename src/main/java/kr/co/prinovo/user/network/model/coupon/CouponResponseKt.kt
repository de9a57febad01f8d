@file:JvmName("CouponResponseKt")

package kr.co.prinovo.user.network.model.coupon

import app.coupon.model.BaseCoupon

// The last two constructor parameters keep their default values.
fun NewCoupon.mapperToBaseCoupon() = BaseCoupon(
    id,
    expireLabel,
    name,
    discountLabel,
    conditionLabel,
    availableYn
)

/**
 * Keeps list order and size; an empty couponList gives an empty list.
 */
fun CouponResponse.mapperToBaseCoupon() = couponList.map { it.mapperToBaseCoupon() }
