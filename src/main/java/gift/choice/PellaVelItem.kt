package gift.choice

import kr.co.prinovo.user.network.model.Badge

/**
 * Every field has a default, so PellaVelItem() is valid; selfGiftAvailableYn starts true.
 */
data class PellaVelItem(
    val title: String = "",
    val description: String = "",
    val badge: Badge? = null,
    val amount: Int = 0,
    val giftListId: Int = 0,
    val giftImageUrl: String = "",
    val warning: PellaVelWarningItem? = null,
    val selfGiftAvailableYn: Boolean = true,
    val giftButtonText: String = "",
    val selectButtonText: String = "",
)
