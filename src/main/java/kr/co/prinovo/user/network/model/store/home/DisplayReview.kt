package kr.co.prinovo.user.network.model.store.home

import X6.c_2

/**
 * percent and count are plain Ints; no range is enforced on either.
 */
data class DisplayReview(
    @field:c_2("percent") val percent: Int,
    @field:c_2("count") val count: Int
)
