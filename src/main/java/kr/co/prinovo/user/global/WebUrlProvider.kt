package kr.co.prinovo.user.global

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.network.model.Agreement

/**
 * Every URL is a fixed string. withContext(Dispatchers.IO) only moves the call off the caller's
 * dispatcher.
 */
class WebUrlProvider(private val userDataStore: UserDataStore) {

    suspend fun getNaverPayUrl(): String = withContext(Dispatchers.IO) {
        "https://api.example/u/user/subcard/naver/register"
    }

    suspend fun getCustomerIdentityUrl(): String = withContext(Dispatchers.IO) {
        "https://web.example/anyone/customer_identity"
    }

    /**
     * The id is inserted unchanged into the path, so an id of 12 gives ".../agreement/12.html".
     */
    suspend fun getAgreementDetailUrl(agreement: Agreement): String = withContext(Dispatchers.IO) {
        "https://api.example/agreement/${agreement.id}.html"
    }

    suspend fun getOfficePayDateInfoUrl(): String = withContext(Dispatchers.IO) {
        "https://web.example/anyone/office_pay_date_info"
    }

    suspend fun getGiftUrl(): GiftUrlData = withContext(Dispatchers.IO) {
        GiftUrlData(
            giftItemInfoUrl = "https://web.example/pages/gift_item_info.html",
            giftCouponItemUrl = "https://web.example/pages/gift_coupon_item_info.html",
            storeItemUrl = "https://web.example/pages/gift_subscription_withdraw.html",
            giftPaymentUrl = "https://web.example/pages/gift_use_info.html",
            giftCancelUrl = "https://web.example/pages/gift_cancel_info.html",
            giftPurchaseUrl = "https://web.example/pages/gift_about_purchase_condition.html",
            giftPrivacyThirdPartyUrl = "https://web.example/pages/gift_privacy_third_party.html",
            giftPrivacyGuideUrl = "https://web.example/pages/gift_privacy_guide.html"
        )
    }

    suspend fun getReservationNoticeUrlData(): ReservationNoticeUrlData = withContext(
        Dispatchers.IO
    ) {
        ReservationNoticeUrlData(
            regularNoticeUrl = "https://api.example/user/regular_info.html",
            onetimeAndPartialNoticeUrl = "https://api.example/web/cancel_info.html"
        )
    }
}
