package kr.co.prinovo.user.network.model

import app.common.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * 보낸 선물함 데이터
 */
data class GiftSentHistory(
    /**
     * 선물 아이디
     */
    @SerializedName("gift_id") val giftId: Int,
    /**
     * 선물 항목명
     */
    @SerializedName("item_name") val item: String,
    /**
     * 선물 항목 갯수
     */
    @SerializedName("item_count") val count: Int,
    /**
     * 받는 사람 이름
     */
    @SerializedName("receiver_name") val receiverName: String,
    /**
     * 주문 일시
     */
    @SerializedName("ordered_at") val orderedAt: String,
    /**
     * 선물 상태
     */
    @SerializedName("status") val status: GiftStatus,
    /**
     * 이미지 url
     */
    @SerializedName("img_url") val imgUrl: String?
) : Serializable {
    /**
     * orderedAt 을 처음 조회할 때 파싱해 저장한 주문 일시
     */
    var orderedDate: Date? = null
        get() {
            // If parsing yields null, the field stays null, so every later read parses orderedAt
            // again rather than caching the failure.
            if (field == null) {
                field = DateUtils.toDate(orderedAt, "yyyy-MM-dd HH:mm:ss")
            }
            return field
        }

    /**
     * 목록 표시용 주문 날짜, 파싱 실패 시 빈 문자열
     */
    val orderedDateText: String
        get() {
            // Month and day are not zero-padded, so single digits stay one character wide.
            return orderedDate?.let { DateUtils.toString(it, "yyyy.M.d") } ?: ""
        }
}
