package kr.co.prinovo.user.network.model

/**
 * The known gift kinds. GiftSummaryResponse still carries gift_type as a plain String.
 */
enum class GiftType {
    POINT,
    COUPON
}
