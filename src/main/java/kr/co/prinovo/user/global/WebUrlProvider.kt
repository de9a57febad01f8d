/*
 * Builds absolute URLs for in-app web pages by joining a fixed path onto one of two hosts. Each
 * public function is a suspend function that reads the host setting on the IO dispatcher. The host
 * is read again on every call, so a changed debug host applies to the next URL built.
 */
package kr.co.prinovo.user.global

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.network.model.Agreement

/**
 * Pages of the API host follow the saved debug host and pages of the web front follow the saved
 * debug web host; each keeps its fixed host while its setting is empty. The settings are read on
 * the IO dispatcher.
 */
class WebUrlProvider(private val userDataStore: UserDataStore) {

    /**
     * ifEmpty swaps in the fixed host only for an empty string, and any non-empty setting is used
     * exactly as stored.
     */
    private fun apiHost() = userDataStore.debugHost.ifEmpty { "https://api.example" }

    private fun webHost() = userDataStore.debugWebHost.ifEmpty { "https://web.example" }

    suspend fun getNaverPayUrl(): String = withContext(Dispatchers.IO) {
        "${apiHost()}/u/user/subcard/naver/register"
    }

    suspend fun getCustomerIdentityUrl(): String = withContext(Dispatchers.IO) {
        "${webHost()}/anyone/customer_identity"
    }

    /**
     * The path is the agreement id followed by .html, so id 7 gives .../agreement/7.html on the
     * API host.
     */
    suspend fun getAgreementDetailUrl(agreement: Agreement): String = withContext(Dispatchers.IO) {
        "${apiHost()}/agreement/${agreement.id}.html"
    }

    suspend fun getOfficePayDateInfoUrl(): String = withContext(Dispatchers.IO) {
        "${webHost()}/anyone/office_pay_date_info"
    }

    suspend fun getGiftUrl(): GiftUrlData = withContext(Dispatchers.IO) {
        // webHost() is evaluated separately for each of the eight fields.
        GiftUrlData(
            giftItemInfoUrl = "${webHost()}/pages/gift_item_info.html",
            giftCouponItemInfoUrl = "${webHost()}/pages/gift_coupon_item_info.html",
            giftSubscriptionWithdrawUrl = "${webHost()}/pages/gift_subscription_withdraw.html",
            giftUseInfoUrl = "${webHost()}/pages/gift_use_info.html",
            giftCancelInfoUrl = "${webHost()}/pages/gift_cancel_info.html",
            giftAboutPurchaseConditionUrl = "${webHost()}/pages/gift_about_purchase_condition.html",
            giftPrivacyThirdPartyUrl = "${webHost()}/pages/gift_privacy_third_party.html",
            giftPrivacyGuideUrl = "${webHost()}/pages/gift_privacy_guide.html"
        )
    }

    suspend fun getReservationNoticeUrlData(): ReservationNoticeUrlData = withContext(
        Dispatchers.IO
    ) {
        // Both notice pages are built on the API host, unlike the gift pages, which use the web
        // host.
        ReservationNoticeUrlData(
            regularNoticeUrl = "${apiHost()}/user/regular_info.html",
            onetimeAndPartialNoticeUrl = "${apiHost()}/web/cancel_info.html"
        )
    }
}
