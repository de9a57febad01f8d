package kr.co.prinovo.user.network.model

import app.common.DateUtils
import X6.c_2
import java.util.Date

data class GiftItem(
    @c_2("type")
    val type: String,
    @c_2("id")
    val giftPointId: Int,
    @c_2("order_no")
    val orderNo: String,
    @c_2("status")
    val status: GiftStatus,
    @c_2("receiver_name")
    val receiverName: String,
    @c_2("ordered_at")
    val orderedAt: String,
    @c_2("amount")
    val amount: Int
) {

    private var orderedDate: Date? = null

    // Parses orderedAt once and caches the result
    private val parsedOrderedDate: Date?
        get() {
            // A null parse result is not cached, so parsing repeats on every read.
            if (orderedDate == null) {
                orderedDate = DateUtils.toDate(orderedAt, "yyyy-MM-dd HH:mm:ss")
            }
            return orderedDate
        }

    /**
     * Reformats to a dotted date with hours and minutes, dropping seconds; empty if parsing fails.
     */
    val orderedString: String
        get() = parsedOrderedDate?.let {
            DateUtils.toString(it, "yyyy.MM.dd HH:mm")
        } ?: ""
}
