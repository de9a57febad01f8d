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
        cleaningServicePid: Int,
        giverName: String?,
        giverPhone: String?,
        giverEmail: String?
    ) {
        // GiftAvailableRequest takes its contact fields in the order email, phone, name, which is
        // the reverse of this method's parameters. The call is positional and all three are
        // String?, so reordering either list compiles but silently swaps the values.
        runCheckResponse(
            giftService.checkGiftAvailable(
                GiftAvailableRequest(cleaningServicePid, giverEmail, giverPhone, giverName)
            )
        )
    }

    suspend fun checkGiftPay(giftId: Int, useGiftCardBalance: Boolean): GiftPayResult =
        runCheckResponse(giftService.checkGiftPay(giftId, useGiftCardBalance))

    suspend fun enrollGift(giftNumber: String?, gifts: Array<Int>?) {
        runCheckResponse(giftService.enrollGift(giftNumber, gifts))
    }

    suspend fun getGiftAvailableList(productPid: Int): GiftAvailableResponse =
        runCheckResponse(giftService.getGiftAvailableList(productPid))

    suspend fun getGiftCardList(): List<GiftCard> =
        runCheckResponse(giftService.getGiftCardList())

    suspend fun getGiftList(): List<Gift> =
        runCheckResponse(giftService.getGiftList())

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

    suspend fun getGiftSentHistory(): List<GiftSentHistory> =
        runCheckResponse(giftService.getCalleTecSent())

    suspend fun getGiftShare(id: Int): GiftShareResponse =
        runCheckResponse(giftService.getGiftShare(id))

    /**
     * Year and month are passed on unchecked; no range is enforced here.
     */
    suspend fun getGiftSummary(year: Int, month: Int): GiftSummaryResponse =
        runCheckResponse(giftService.getGiftSummary(year, month))

    suspend fun getGiftTopImage(): GiftTopImage =
        runCheckResponse(giftService.getGiftTopImage())

    suspend fun getRecentContactList(): List<GiftContact> =
        runCheckResponse(giftService.getRecentContactList())

    suspend fun registerGift(giftNumber: String?) {
        runCheckResponse(giftService.registerGift(giftNumber))
    }

    /**
     * Named arguments keep the four String? card and password values from being swapped by
     * position, which the compiler would not catch.
     */
    suspend fun startGiftPay(
        giftId: Int,
        amount: Int,
        cardNumber: String?,
        cardPeriod: String?,
        cardPw: String?,
        cardQuota: Int?,
        password: String?,
    ): GiftPay = runCheckResponse(
        giftService.startGiftPay(
            giftId = giftId,
            amount = amount,
            cardNumber = cardNumber,
            cardPeriod = cardPeriod,
            cardPw = cardPw,
            cardQuota = cardQuota,
            password = password,
        )
    )
}
