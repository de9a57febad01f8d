/*
 * Holds the title strings passed to the GiftStatus constructors, plus extensions that choose a
 * detail title by gift type and a log label per status.
 */
@file:JvmName("GiftStatusKt")

package kr.co.prinovo.user.network.model

const val PAID_DETAIL_POINT_TITLE = "결제 완료(미등록)"
const val PAID_DETAIL_COUPON_TITLE = "전송 완료(미등록)"
const val PAID_SENT_TITLE = "전송 완료"
const val PAID_RECEIVE_TITLE = "결제 완료"

const val CANCELED_PARTIAL_TITLE = "일부 취소"
const val CANCELED_REGISTRY_TITLE = "등록 취소"
const val CANCELED_TITLE = "결제 취소 완료"
const val COUPON_CANCELED_TITLE = "전송 취소 완료"

const val ENROLLED_DETAIL_POINT_TITLE = "결제 완료(등록 완료)"
const val ENROLLED_DETAIL_COUPON_TITLE = "전송 완료(등록 완료)"
const val ENROLLED_TITLE = "등록 완료"

const val REFUNDING_TITLE = "환불중"
const val REFUNDED_TITLE = "환불 완료"

/**
 * A null giftType returns an empty string; for example, ENROLLED with COUPON returns
 * ENROLLED_DETAIL_COUPON_TITLE, while ENROLLED with POINT returns ENROLLED_DETAIL_POINT_TITLE.
 */
fun GiftStatus.getDetailTitle(giftType: GiftType?): String {
    return when (giftType) {
        null -> ""
        GiftType.POINT -> detailPointTitle
        GiftType.COUPON -> detailCouponTitle
    }
}

/**
 * Lists every GiftStatus entry without an else branch, so a new entry needs its own case here;
 * PARTIAL_PAID and NONE return null.
 */
fun GiftStatus.getLog(): String? {
    return when (this) {
        GiftStatus.PAID -> "등록전"
        GiftStatus.PARTIAL_PAID -> null
        GiftStatus.CANCELED -> "전송취소"
        GiftStatus.ENROLLED -> "등록완료"
        GiftStatus.REFUNDING -> "환불대기"
        GiftStatus.REFUNDED -> "환불완료"
        GiftStatus.NONE -> null
    }
}
