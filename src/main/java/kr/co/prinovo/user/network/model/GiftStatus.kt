package kr.co.prinovo.user.network.model

/**
 * @param detailPointTitle          포인트 디테일 화면 title
 * @param detailCouponTitle        쿠폰 디테일 화면 title
 * @param sentTitle                        보낸 선물 리스트 item title
 * @param receiveTitle                   받은 선물 리스트 item title
 */
enum class GiftStatus(
    val detailPointTitle: String,
    val detailCouponTitle: String,
    val sentTitle: String,
    val receiveTitle: String
) {
    PAID(
        PAID_DETAIL_POINT_TITLE,
        PAID_DETAIL_COUPON_TITLE,
        PAID_SENT_TITLE,
        PAID_RECEIVE_TITLE
    ),
    /**
     * Detail titles match PAID, but both lists show the partial-cancel title instead.
     */
    PARTIAL_PAID(PAID_DETAIL_POINT_TITLE, PAID_DETAIL_COUPON_TITLE, CANCELED_PARTIAL_TITLE, CANCELED_PARTIAL_TITLE),
    /**
     * Only the list titles differ by direction: the sent list shows the payment cancel, the
     * received list the registration cancel.
     */
    CANCELED(CANCELED_TITLE, COUPON_CANCELED_TITLE, CANCELED_TITLE, CANCELED_REGISTRY_TITLE),
    ENROLLED(ENROLLED_DETAIL_POINT_TITLE, ENROLLED_DETAIL_COUPON_TITLE, ENROLLED_TITLE, ENROLLED_TITLE),
    REFUNDING(REFUNDING_TITLE, REFUNDING_TITLE, REFUNDING_TITLE, REFUNDING_TITLE),
    REFUNDED(REFUNDED_TITLE, REFUNDED_TITLE, REFUNDED_TITLE, REFUNDED_TITLE),
    /**
     * Every title is empty.
     */
    NONE("", "", "", "");
}
