/*
 * Gson model of one gift-point record with its order, receiver, status and amount; the orderedAt
 * text is turned into a Date on first use and shown in a dotted display format.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import date.toDate
import date.toString

data class GiftPoint(
    @SerializedName("gift_point_id")
    val giftPointId: Int,
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("status")
    val status: GiftStatus,
    @SerializedName("receiver_name")
    val receiverName: String,
    @SerializedName("ordered_at")
    val orderedAt: String,
    @SerializedName("amount")
    val amount: Int
) {
    // Parsed lazily from orderedAt and cached
    private var orderedDate: Date? = null
        get() {
            // A null parse result leaves the cache empty, so parsing is tried again on the next
            // read.
            field = field ?: orderedAt.toDate("yyyy-MM-dd HH:mm:ss")
            return field
        }

    /**
     * Yields "" when orderedAt could not be parsed, otherwise the date as "yyyy.MM.dd HH:mm".
     */
    val orderedString: String
        get() = if (orderedDate != null) orderedDate?.toString("yyyy.MM.dd HH:mm") ?: "" else ""
}
