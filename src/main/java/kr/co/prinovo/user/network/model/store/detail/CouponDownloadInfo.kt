package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Pairs a label with a disabled flag; neither has a default.
 */
data class CouponDownloadInfo(
    @c_2("label")
    val label: String,
    @c_2("disabled")
    val disabled: Boolean,
)
