package kr.co.prinovo.user.network.model

/**
 * The known gift kinds. GiftSummaryResponse still carries gift_type as a plain String.
 */
enum class GiftType {
    POINT,
    COUPON
}

/**
 * The gift kind as the analytics logs name it.
 */
fun GiftType.getLog(): String = when (this) {
    GiftType.POINT -> "포인트"
    GiftType.COUPON -> "쿠폰"
}
