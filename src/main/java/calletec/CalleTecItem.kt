/*
 * Models one gift history row, sent or received, as a sealed interface, so a when over it must
 * cover both kinds. Each kind adds the other party's name and one extra field.
 */
package calletec

import kr.co.prinovo.user.network.model.GiftStatus

sealed interface CalleTecItem {
    val id: Int
    val dateString: String
    val title: String
    /**
     * Nullable, so a row may have no image; the sample rows pass null.
     */
    val giftImageUrl: String?
    val status: GiftStatus

    // 보낸 선물하기 데이터
    data class GiftSentHistoryItem(
        override val id: Int,
        override val dateString: String,
        override val title: String,
        override val giftImageUrl: String?,
        override val status: GiftStatus,
        val receiverName: String,
        val count: Int
    ) : CalleTecItem
    
    // 받은 선물하기 데이터
    data class GiftReceivedHistoryItem(
        override val id: Int,
        override val dateString: String,
        override val title: String,
        override val giftImageUrl: String?,
        override val status: GiftStatus,
        val senderName: String,
        val giftType: String
    ) : CalleTecItem
}
