/*
 * Value holder, all vals, for one sent point gift's details; only its gift type may be null.
 */
package gift2

import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType

data class GiftDetailSentPointInfoItem(
    val id: Int,
    val giftStatus: GiftStatus,
    val orderNo: String,
    val receiverName: String,
    val receiverPhone: String,
    val orderedDateString: String,
    val amount: Int,
    val giftType: GiftType?
)
