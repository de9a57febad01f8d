/*
 * Holds one received gift's full record as Gson maps it from snake_case JSON keys, and turns its
 * two timestamp strings into display text. Each timestamp is parsed lazily into a cached Date, and
 * that Date is reformatted on every read of its text property.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import date.toDate
import date.toString
import java.util.Date

data class GiftReceivedDetail(
  @SerializedName("gift_id") val giftId: Int,
  @SerializedName("sender_name") val senderName: String,
  @SerializedName("receiver_name") val receiverName: String,
  @SerializedName("gift_type") val giftType: String,
  @SerializedName("order_no") val orderNo: String,
  @SerializedName("card_img_url") val cardImgUrl: String?,
  @SerializedName("background_color") val backgroundColor: String,
  @SerializedName("card_msg") val cardMessage: String?,
  @SerializedName("code") val code: String,
  @SerializedName("received_at") val receivedAt: String,
  @SerializedName("enrolled_at") val enrolledAt: String,
  @SerializedName("amount") val amount: Int,
  @SerializedName("status") val status: GiftStatus,
  @SerializedName("item_name") val itemName: String,
  @SerializedName("img_url") val imgUrl: String
) {
  private var enrolledDateCache: Date? = null
  private val enrolledDate: Date?
    get() {
      // A null parse result is not remembered, so an enrolledAt that fails to parse is parsed
      // again on every read.
      if (enrolledDateCache == null) {
        enrolledDateCache = enrolledAt.toDate("yyyy-MM-dd HH:mm:ss")
      }
      return enrolledDateCache
    }

  /**
   * Gives an empty string when the timestamp did not parse; otherwise the month and day come
   * without leading zeros.
   */
  val enrolledDateText: String
    get() = enrolledDate?.toString("yyyy.M.d") ?: ""


  private var receivedDateCache: Date? = null
  private val receivedDate: Date?
    get() {
      // A failed parse is retried on each read here too.
      if (receivedDateCache == null) {
        receivedDateCache = receivedAt.toDate("yyyy-MM-dd HH:mm:ss")
      }
      return receivedDateCache
    }

  val receivedDateText: String
    get() = receivedDate?.toString("yyyy.M.d") ?: ""
}
