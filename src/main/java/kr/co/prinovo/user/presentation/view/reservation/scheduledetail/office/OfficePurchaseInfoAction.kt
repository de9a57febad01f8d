package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

/**
 * 오피스 일정 상세 상단 정보 요소 동작을 정의합니다.
 */
sealed interface OfficePurchaseInfoAction {
    /**
     * 결제 내역 노출
     * @property scheduleId Int 일정 고유 번호
     */
    data class OnClickPurchaseInfo(val scheduleId: Int) : OfficePurchaseInfoAction

    /**
     * Carries no scheduleId, so a single shared instance serves every dismissal.
     */
    object OnDismissPurchaseInfo : OfficePurchaseInfoAction
}
