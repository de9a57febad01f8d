/*
 * Builds MyCouponUi from a MenuCoupon by position, so the argument order must match its
 * constructor.
 */
@file:JvmName("MenuCouponResponseKt")

package kr.co.prinovo.user.network.model.coupon

import app.coupon.model.MyCouponUi
import kotlinx.collections.immutable.toImmutableList

/**
 * Only descriptions is converted, to an immutable list.
 */
fun MenuCoupon.mapperToMyCouponUi() = MyCouponUi(
    category,
    subTitle,
    title,
    tag,
    descriptions.toImmutableList(),
    available,
    pushData,
    campaignId
)
