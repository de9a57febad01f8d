/*
 * Maps a MelreVio to BaseCoupon, passing an empty second argument and turning a null subTitle into
 * an empty string.
 */
@file:JvmName("MelreVioListKt")

package kr.co.prinovo.user.network.model.store

import app.coupon.model.BaseCoupon

fun MelreVio.mapperToBaseCoupon(): BaseCoupon {
    return BaseCoupon(
        couponId,
        "",
        subTitle ?: "",
        title,
        descriptions,
        availableYn,
        couponCampaignId,
        couponType
    )
}
