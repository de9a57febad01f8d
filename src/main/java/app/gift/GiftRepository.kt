/*
 * Exposes the gift endpoints of GiftService as suspend methods, one repository method per service
 * call. Each method shapes its arguments, calls the service, and passes the result to
 * runCheckResponse. Methods with a return type hand back what runCheckResponse yields, and the
 * Unit methods drop it. The only state is the injected service, so the repository itself sets no
 * order between calls.
 */
package app.gift

import kr.co.prinovo.user.network.coroutine.gift.GiftService
import kr.co.prinovo.user.network.model.Gift
import kr.co.prinovo.user.network.model.GiftAvailableResponse
import kr.co.prinovo.user.network.model.GiftCard
import kr.co.prinovo.user.network.model.GiftContact
import kr.co.prinovo.user.network.model.GiftPay
import kr.co.prinovo.user.network.model.GiftPayResult
import kr.co.prinovo.user.network.model.GiftReceivedDetail
import kr.co.prinovo.user.network.model.GiftReceivedHistory
import kr.co.prinovo.user.network.model.GiftSentDetail
import kr.co.prinovo.user.network.model.GiftSentHistory
import kr.co.prinovo.user.network.model.GiftSummaryResponse
import kr.co.prinovo.user.network.model.GiftTopImage
import kr.co.prinovo.user.network.model.gift.GiftAvailableRequest
import kr.co.prinovo.user.network.model.gift.GiftShareResponse
import app.network.runCheckResponse

/**
 * Calls [GiftService] and unwraps each response with [runCheckResponse].
 */
class GiftRepository(
    private val giftService: GiftService
) {
    /**
     * The unwrapped body is dropped; callers get nothing back but completion.
     */
    suspend fun cancelGift(id: Int) {
        runCheckResponse(giftService.cancelGift(id))
    }

    /**
     * The unwrapped result is discarded, so this call only matters for whether runCheckResponse
     * completes.
     */
    suspend fun checkGiftAvailable(
        giftListId: Int,
        senderName: String,
        receiverName: String,
        receiverPhone: String
    ) {
        // GiftAvailableRequest takes its values positionally as phone, receiver name, then sender
        // name, which reverses this method's parameter order; all three are Strings, so a swap
        // would still compile but send the wrong fields.
        runCheckResponse(
            giftService.checkGiftAvailable(
                GiftAvailableRequest(giftListId, receiverPhone, receiverName, senderName)
            )
        )
    }

    /**
     * isRetry is forwarded unchanged.
     */
    suspend fun checkGiftPay(giftPaymentId: Int, isRetry: Boolean): GiftPayResult =
        runCheckResponse(giftService.checkGiftPay(giftPaymentId, isRetry))

    suspend fun enrollGift(giftType: String?, giftIdList: Array<Int>?) {
        // Kotlin arrays are invariant, so Array<Int> cannot be passed where Array<Int?> is
        // expected; the spread copies the ids into a new Array<Int?> (for example [3, 7] becomes
        // an Array<Int?> holding [3, 7]), while a null list stays null.
        runCheckResponse(giftService.enrollGift(giftType, giftIdList?.let { arrayOf<Int?>(*it) }))
    }

    suspend fun getGiftAvailableList(productPid: Int): GiftAvailableResponse =
        runCheckResponse(giftService.getGiftAvailableList(productPid))

    suspend fun getGiftCardList(): List<GiftCard> =
        runCheckResponse(giftService.getGiftCardList())

    suspend fun getGiftList(): List<Gift> =
        runCheckResponse(giftService.getGiftList())

    /**
     * giftNumber may be null and is forwarded as is, with no orEmpty substitution.
     */
    suspend fun getGiftReceiveDetail(giftNumber: String?, productPid: Int): GiftReceivedDetail =
        runCheckResponse(giftService.getGiftReceiveDetail(giftNumber, productPid))

    /**
     * The service method name differs in word order (getCalleTecReceive), so search for both
     * when renaming.
     */
    suspend fun getGiftReceiveHistory(): List<GiftReceivedHistory> =
        runCheckResponse(giftService.getCalleTecReceive())

    suspend fun getGiftSentDetail(id: Int): GiftSentDetail =
        runCheckResponse(giftService.getGiftSentDetail(id))

    /**
     * Pairs with getGiftReceiveHistory; the sent side uses getCalleTecSent.
     */
    suspend fun getGiftSentHistory(): List<GiftSentHistory> =
        runCheckResponse(giftService.getCalleTecSent())

    suspend fun getGiftShare(giftId: Int): GiftShareResponse =
        runCheckResponse(giftService.getGiftShare(giftId))

    suspend fun getGiftSummary(giftId: Int, itemCount: Int): GiftSummaryResponse =
        runCheckResponse(giftService.getGiftSummary(giftId, itemCount))

    suspend fun getGiftTopImage(): GiftTopImage =
        runCheckResponse(giftService.getGiftTopImage())

    suspend fun getRecentContactList(): List<GiftContact> =
        runCheckResponse(giftService.getRecentContactList())

    /**
     * Like cancelGift, only completion is reported back.
     */
    suspend fun registerGift(giftNumber: String?) {
        runCheckResponse(giftService.registerGift(giftNumber))
    }

    /**
     * A null name or phone is sent as an empty string through orEmpty, so senderName = null goes
     * out as "". A null giftCardId stays null, while a null giftCardMessage also becomes "".
     */
    suspend fun startGiftPay(
        giftListId: Int,
        giftCount: Int,
        senderName: String?,
        receiverName: String?,
        receiverPhone: String?,
        giftCardId: Int?,
        giftCardMessage: String?,
    ): GiftPay = runCheckResponse(
        giftService.startGiftPay(
            id = giftListId,
            count = giftCount,
            senderName = senderName.orEmpty(),
            receiverName = receiverName.orEmpty(),
            receiverPhone = receiverPhone.orEmpty(),
            cardId = giftCardId,
            cardMessage = giftCardMessage.orEmpty(),
        )
    )
}
