package kr.co.prinovo.user.network.model

import X6.c_2
import util.toDate
import util.toString
import java.io.Serializable
import java.util.Date

data class GiftReceivedHistory(
  @c_2("id") val id: Int,
  @c_2("gift_type") val giftType: String,
  @c_2("enrolled_at") val enrolledAt: String,
  @c_2("item_name") val itemName: String,
  @c_2("sender_name") val senderName: String,
  @c_2("status") val status: GiftStatus,
  @c_2("img_url") val imgUrl: String?
) : Serializable {

  private var _enrolledDate: Date? = null
  /**
   * Setting null makes the next read parse enrolledAt again; a set value replaces the parsed date
   * in enrolledDateText.
   */
  var enrolledDate: Date?
    get() {
      if (_enrolledDate == null) {
        _enrolledDate = enrolledAt.toDate("yyyy-MM-dd HH:mm:ss")
      }
      return _enrolledDate
    }
    set(value) {
      _enrolledDate = value
    }

  val enrolledDateText: String
    get() = enrolledDate?.toString("yyyy.M.d") ?: ""
}
