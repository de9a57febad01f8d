/*
 * Price breakdown read from JSON, holding the work total, item rows, coupon, totals, work time and
 * an optional order.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and any missing keys keep
 * these defaults.
 */
data class ReservationPrice (
    @SerializedName("total_work_price")
    val totalWorkPrice: PriceTable = PriceTable(),
    @SerializedName("items")
    val items: List<PriceTable> = emptyList(),
    @SerializedName("coupon")
    val coupon: PriceTable = PriceTable(),

    @SerializedName("total_title")
    val totalTitle: String = "",
    @SerializedName("total_price")
    val totalPrice: Int = 0,
    @SerializedName("total_price_description")
    val totalPriceDescription: String = "",
    @SerializedName("work_time")
    val workTime: Int = 0,

    @SerializedName("order")
    val order: Order? = null
): Serializable
