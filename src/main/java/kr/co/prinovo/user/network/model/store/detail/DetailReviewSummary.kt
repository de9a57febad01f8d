package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Neither count nor percent has a default, so both must be supplied.
 */
data class DetailReviewSummary(
    @c_2("count")
    val count: Int,
    @c_2("percent")
    val percent: Int,
)
