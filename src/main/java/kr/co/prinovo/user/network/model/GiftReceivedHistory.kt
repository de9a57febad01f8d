/*
 * Summary of one received gift as Gson maps it; enrolledAt is parsed into a Date once and
 * formatted as display text.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import date.toDate
import date.toString
import java.io.Serializable
import java.util.Date

data class GiftReceivedHistory(
  @SerializedName("id") val id: Int,
  @SerializedName("gift_type") val giftType: String,
  @SerializedName("enrolled_at") val enrolledAt: String,
  @SerializedName("item_name") val itemName: String,
  @SerializedName("sender_name") val senderName: String,
  @SerializedName("status") val status: GiftStatus,
  @SerializedName("img_url") val imgUrl: String?
) : Serializable {

  private var _enrolledDate: Date? = null
  /**
   * A value set here replaces the parsed one, and setting null makes the next read parse
   * enrolledAt again.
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
