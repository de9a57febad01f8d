/*
 * One gift order from JSON, with a display string derived from its order timestamp.
 */
package kr.co.prinovo.user.network.model

import app.common.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class GiftItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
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

    /**
     * Cache for parsedOrderedDate; if DateUtils.toDate returns null it stays null, so parsing
     * repeats on each read.
     */
    private var orderedDate: Date? = null

    // Parses orderedAt once and caches the result
    private val parsedOrderedDate: Date?
        get() {
            if (orderedDate == null) {
                orderedDate = DateUtils.toDate(orderedAt, "yyyy-MM-dd HH:mm:ss")
            }
            return orderedDate
        }

    /**
     * Reformats the yyyy-MM-dd HH:mm:ss value as yyyy.MM.dd HH:mm, dropping seconds, or gives an
     * empty string without a date.
     */
    val orderedString: String
        get() = parsedOrderedDate?.let {
            DateUtils.toString(it, "yyyy.MM.dd HH:mm")
        } ?: ""
}
