package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Every field has a default, so ReservationPrice() gives zero totals, empty texts and no order.
 * Java serialization also needs PriceTable and Order values to be Serializable.
 */
data class ReservationPrice (
    @c_2("total_work_price")
    val totalWorkPrice: PriceTable = PriceTable(),
    @c_2("items")
    val items: List<PriceTable> = emptyList(),
    @c_2("coupon")
    val coupon: PriceTable = PriceTable(),

    @c_2("total_title")
    val totalTitle: String = "",
    @c_2("total_price")
    val totalPrice: Int = 0,
    @c_2("total_price_description")
    val totalPriceDescription: String = "",
    @c_2("work_time")
    val workTime: Int = 0,

    @c_2("order")
    val order: Order? = null
): Serializable
