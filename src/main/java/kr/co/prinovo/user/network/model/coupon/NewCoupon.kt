package kr.co.prinovo.user.network.model.coupon

import X6.c_2

/**
 * Property conditionLabel differs from its annotation string; mapperToBaseCoupon drops the
 * nullable daysLeft.
 */
data class NewCoupon(
    @c_2("id")
    val id: Int,
    @c_2("expireLabel")
    val expireLabel: String,
    @c_2("name")
    val name: String,
    @c_2("discountLabel")
    val discountLabel: String,
    @c_2("conditionLabels")
    val conditionLabel: List<String>,
    @c_2("availableYn")
    val availableYn: Boolean,
    @c_2("daysLeft")
    val daysLeft: Int?
)
