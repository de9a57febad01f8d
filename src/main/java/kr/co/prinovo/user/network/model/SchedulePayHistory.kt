/*
 * Holds a schedule's payment summary as parsed from JSON by Gson, with each property bound to its
 * key through SerializedName. The class and its nested Item are both Serializable, so the whole
 * object, items list included, can be written by Java serialization.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The convertToPaymentState extension maps this into PaymentState, but paymentStatus and
 * useCouponDescription are not among the fields it copies.
 */
data class SchedulePayHistory(
    @SerializedName("id")
    val id:Int = 0,
    @SerializedName("action_text")
    val actionText: String? = null,
    @SerializedName("action_text_color")
    val actionTextColor: String? = null,
    @SerializedName("available_coupon_count")
    val availableCouponCount: Int? = null,
    @SerializedName("use_coupon_description")
    val useCouponDescription: String? = null,
    @SerializedName("items")
    val items: List<Item> = emptyList(),
    @SerializedName("payment_status")
    val paymentStatus: PayStatus,
    @SerializedName("payment_detail_url")
    val paymentDetailUrl: String? = null,
    @SerializedName("empty_message")
    val emptyMessage: String? = null
) : Serializable {
    /** One row of the payment summary: its label and the amount or text beside it. */
    data class Item(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
    ) : Serializable
}
