package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the JSON keys shown. Missing keys keep these defaults, so amount and
 * paidAmount read 0 and the rest stay null.
 */
class PaymentHistoryDetail {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("amount")
    var amount = 0 // 주문 금액

    @SerializedName("coupon_amount")
    var couponAmount: Int? = null // 쿠폰 금액

    @SerializedName("coupon_name")
    var couponName: String? = null // 쿠폰 이름

    @SerializedName("paid_amount")
    var paidAmount = 0 // 최종 결제 금액

    @SerializedName("card_name")
    var cardName: String? = null // 결제 수단 (카드) 이름

    @SerializedName("card_receipt_url")
    var cardReceiptUrl: String? = null // 카드 결제 영수증 출력 url

    @SerializedName("card_receipt_download_key")
    var cardReceiptDownloadKey: String? = null // 카드 결제 영수증 다운로드 업체 코드 고유 키값

    @SerializedName("cash_receipt")
    var cashReceipt: CashReceipt? = null // 현금 영수증

    @SerializedName("status")
    var payStatus: PayStatus? = null

    @SerializedName("status_changed_at")
    var statusChangedAt: String? = null // 상태 변경일

    @SerializedName("used_point")
    var usedPoint: Int? = null
}
