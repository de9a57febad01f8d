package kr.co.prinovo.user.network.model

import X6.c_2
import util.toDate
import util.toString
import java.util.Date

data class GiftReceivedDetail(
  @c_2("gift_id") val giftId: Int,
  @c_2("sender_name") val senderName: String,
  @c_2("receiver_name") val receiverName: String,
  @c_2("gift_type") val giftType: String,
  @c_2("order_no") val orderNo: String,
  @c_2("card_img_url") val cardImgUrl: String?,
  @c_2("background_color") val backgroundColor: String,
  @c_2("card_msg") val cardMessage: String?,
  @c_2("code") val code: String,
  @c_2("received_at") val receivedAt: String,
  @c_2("enrolled_at") val enrolledAt: String,
  @c_2("amount") val amount: Int,
  @c_2("status") val status: GiftStatus,
  @c_2("item_name") val itemName: String,
  @c_2("img_url") val imgUrl: String
) {
  /**
   * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy; a
   * copy starts with an empty cache.
   */
  private var enrolledDateCache: Date? = null
  private val enrolledDate: Date?
    get() {
      // A null from toDate is never cached, so an unparseable enrolledAt is parsed again on every
      // read.
      if (enrolledDateCache == null) {
        enrolledDateCache = enrolledAt.toDate("yyyy-MM-dd HH:mm:ss")
      }
      return enrolledDateCache
    }

  /**
   * Month and day are unpadded; an unparseable date gives an empty string.
   */
  val enrolledDateText: String
    get() = enrolledDate?.toString("yyyy.M.d") ?: ""


  private var receivedDateCache: Date? = null
  private val receivedDate: Date?
    get() {
      // Same caching rule as enrolledDate: a failed parse is retried on each read.
      if (receivedDateCache == null) {
        receivedDateCache = receivedAt.toDate("yyyy-MM-dd HH:mm:ss")
      }
      return receivedDateCache
    }

  val receivedDateText: String
    get() = receivedDate?.toString("yyyy.M.d") ?: ""
}
