/*
 * Immutable state for the gift payment summary, where every field has a default.
 */
package app.gift.paysummary

import kr.co.prinovo.user.network.model.GiftSummaryItem
import kr.co.prinovo.user.network.model.GiftType

/**
 * GiftPaySummaryState() alone gives null ids and type, blank strings, zero price and count, and
 * isSendToMe false.
 */
data class GiftPaySummaryState(
    val giftListId: Int? = null,
    val giftId: Int? = null,
    val giftType: GiftType? = null,
    val giftName: String = "",
    val giftPrice: Int = 0,
    val giftCount: Int = 0,
    val giftCardImageUrl: String? = null,
    val isSendToMe: Boolean = false,
    val senderName: String = "",
    val receiverPhone: String = "",
    val receiverName: String = "",
    val giftCardId: Int? = null,
    val giftCardMessage: String = "",
    val buttonText: String = "",
    val giftSummaryItem: GiftSummaryItem? = null,
    val giftPaymentId: Int? = null
)
