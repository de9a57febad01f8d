package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * Every field has a default, so an empty instance can be built with no arguments; only recentOrder
 * can be null.
 */
data class MyPage(

    @c_2("title")
    val title: String = "",

    @c_2("remainMileage")
    val remainMileage: Int = 0,

    @c_2("couponCount")
    val couponCount: Int = 0,

    @c_2("todoReviewCount")
    val todoReviewCount: Int = 0,

    @c_2("deliveringCount")
    val deliveringCount: Int = 0,

    @c_2("recentOrder")
    val recentOrder: RecentOrder? = null
)
