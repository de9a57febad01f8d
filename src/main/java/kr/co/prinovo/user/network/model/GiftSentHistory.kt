package kr.co.prinovo.user.network.model

import app.common.DateUtils
import X6.c_2
import java.io.Serializable
import java.util.Date

/**
 * 보낸 선물함 데이터
 */
data class GiftSentHistory(
    /**
     * 선물 아이디
     */
    @c_2("gift_id") val giftId: Int,
    /**
     * 선물 항목명
     */
    @c_2("item_name") val item: String,
    /**
     * 선물 항목 갯수
     */
    @c_2("item_count") val count: Int,
    /**
     * 받는 사람 이름
     */
    @c_2("receiver_name") val receiverName: String,
    /**
     * 주문 일시
     */
    @c_2("ordered_at") val orderedAt: String,
    /**
     * 선물 상태
     */
    @c_2("status") val status: GiftStatus,
    /**
     * 이미지 url
     */
    @c_2("img_url") val imgUrl: String?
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
