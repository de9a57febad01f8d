package kr.co.prinovo.user.network.model

/**
 * title is the Korean label for each status.
 */
enum class PayStatus(val title: String) {
    READY("결제전"),            // 결제 전
    PAY_FAILED("결제시도 실패"), // 결제시도 실패
    COMPLETED("거래완료"),       // 거래완료
    CANCELED("결제취소"),        // 결제 취소
    REFUNDING("환불중"),         // 환불 중
    REFUNDED("환불완료"),        // 환불 처리
}
