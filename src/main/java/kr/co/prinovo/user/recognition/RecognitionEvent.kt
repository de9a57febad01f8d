/*
 * Closed set of events the recognition flow emits; four carry no data, while two carry a haptic
 * type or card-input details.
 */
package kr.co.prinovo.user.recognition

import app.common.HapticType
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.model.CardInfo

sealed interface RecognitionEvent {
    data object StopCamera : RecognitionEvent
    //일시 정지
    data object PauseAnalysis : RecognitionEvent
    //시간 초과 다알로그 표출
    data object ShowScanTimeExpireDialog : RecognitionEvent
    data object RetryScan : RecognitionEvent

    data class HapticsEvent(val hapticType : HapticType) : RecognitionEvent
    /**
     * cardInfo may be null, so the input screen must open without scanned card data.
     */
    data class ShowCreditCardInputScreen(val cardInfo: CardInfo?, val businessType: BusinessType) : RecognitionEvent
}
