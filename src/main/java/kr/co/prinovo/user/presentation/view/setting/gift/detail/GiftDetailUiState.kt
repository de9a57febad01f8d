/*
 * Models the gift detail screen state as one of three cases: an empty placeholder, a received-gift
 * detail or a sent-gift detail. The base class declares seven shared display values with defaults,
 * and both detail cases override all seven through constructor parameters. Code holding only the
 * base type can read those values for any case, and narrows with a when to reach case-specific
 * fields.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import gift2.GiftDetailSentPointInfoItem
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType

sealed class GiftDetailUiState {
    /**
     * These defaults reach only Empty, which overrides nothing, so for it every string is empty,
     * every nullable is null and isSendToMe is false.
     */
    open val backgroundHexColor: String = ""
    open val cardMessage: String? = null
    open val cardImageUrl: String? = null
    open val pointImgUrl: String? = null
    open val isSendToMe: Boolean = false
    open val itemName: String = ""
    open val receiverName: String = ""

    object Empty : GiftDetailUiState()
    data class GiftReceivedDetailUiState(
        override val backgroundHexColor: String,
        override val cardMessage: String?,
        override val cardImageUrl: String?,
        override val pointImgUrl: String?,
        override val isSendToMe: Boolean,
        override val itemName: String,
        override val receiverName: String,

        // 수신용 프로퍼티
        val orderNo: String,
        val amount: Int,
        val status: GiftStatus,
        val senderName: String,
        val pointCode: String,
        val receivedAt: String,
        val enrolledAt: String,
        val giftType: GiftType?,
        val giftItemId: Int,
        val giftId: Int,
    ) : GiftDetailUiState()

    /**
     * As a data class, its equality compares every constructor value, including the point info
     * list element by element.
     */
    data class GiftSentDetailUiState(
        override val backgroundHexColor: String,
        override val cardMessage: String?,
        override val cardImageUrl: String?,
        override val pointImgUrl: String?,
        override val isSendToMe: Boolean,
        override val itemName: String,
        override val receiverName: String,

        // 발신용 프로퍼티
        val itemCount: Int,
        val totalGiftAmount: Int,
        val cancelGiftAmount: Int,
        val payCardName: String,
        val warningText: String?,
        val giftDetailSentPointInfoItemList: List<GiftDetailSentPointInfoItem>,
        val isTotalCancelAvailable: Boolean,
        val isShareButtonAvailable: Boolean,
        val giftType: GiftType?,
        val shareContents: String,
        val giftId: Int,
    ) : GiftDetailUiState()
}
