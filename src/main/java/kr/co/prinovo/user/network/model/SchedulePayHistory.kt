package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

/**
 * Every field except paymentStatus has a default, so paymentStatus must always be passed. items
 * defaults to an empty list, never null.
 */
data class SchedulePayHistory(
    @c_2("id")
    val id:Int = 0,
    @c_2("action_text")
    val actionText: String? = null,
    @c_2("action_text_color")
    val actionTextColor: String? = null,
    @c_2("available_coupon_count")
    val availableCouponCount: Int? = null,
    @c_2("use_coupon_description")
    val useCouponDescription: String? = null,
    @c_2("items")
    val items: List<Item> = emptyList(),
    @c_2("payment_status")
    val paymentStatus: PayStatus,
    @c_2("payment_detail_url")
    val paymentDetailUrl: String? = null,
    @c_2("empty_message")
    val emptyMessage: String? = null
) : Serializable
