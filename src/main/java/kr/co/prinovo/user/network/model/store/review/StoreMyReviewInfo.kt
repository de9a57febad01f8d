package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * popup is nullable. The count and tooltip flag are always present.
 */
data class StoreMyReviewInfo(
    @c_2("count")
    val reviewCount: Int,

    @c_2("popup")
    val popup: StoreMyPageNoticePopUp?,

    @c_2("tooltipYn")
    val reviewTooltipYn: Boolean,
)
