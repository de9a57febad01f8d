package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import kr.co.prinovo.user.network.model.GiftType

/**
 * giftType on OnClickItemInfoTerm may be null, so handlers must cope without a type.
 */
sealed interface PaySummaryEvent {
    /** 선물 전반 */
    data class OnClickItemInfoTerm(val giftType: GiftType?) : PaySummaryEvent
    object OnCloseTerm : PaySummaryEvent

    /** 서비스 이용 약관 */
    object OnClickTerm : PaySummaryEvent

    /** 제 3자 동의 */
    object OnClickThirdPartyTerm : PaySummaryEvent

    /** 상품 구매 이용 약관 */
    object OnClickUseTerm : PaySummaryEvent

    /** 결제하기 클릭 */
    object OnClickPay : PaySummaryEvent
}
