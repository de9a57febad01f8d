package app.recognition

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.model.CardInfo

/**
 * Defaults describe a fresh scan: horizontal, nothing recognized, HOUSE business type.
 */
data class CardRecognitionState(
    val isHorizontal: Boolean = true,      // 가로 방향 여부
    val isRecognized: Boolean = false,       // 카드번호 인식 완료 여부
    val cardInfo: CardInfo? = null,          // 인식된 카드 정보
    val businessType: BusinessType = BusinessType.HOUSE   // 업무 유형
)
