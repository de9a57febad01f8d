package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * Wraps displayId as a nested object, as used by NotCompletedReview.key.
 */
data class StoreDisplayKey(
    @c_2("displayId")
    val displayId: Long
)
