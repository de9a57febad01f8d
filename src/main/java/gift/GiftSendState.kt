package gift

import kr.co.prinovo.user.network.model.GiftCard

/**
 * What the gift-sending steps fill in one after another: the gift and its count, who sends it to
 * whom, and the card with its message.
 */
data class GiftSendState(
    val gift: SelectedGift? = null,
    val count: Int = 0,
    val senderName: String = "",
    val receiverName: String = "",
    val receiverPhone: String = "",
    val sendingToMe: Boolean = false,
    val card: GiftCard? = null,
    val message: String = "",
)
