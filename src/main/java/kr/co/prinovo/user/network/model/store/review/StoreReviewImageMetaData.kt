package kr.co.prinovo.user.network.model.store.review

import dd.c_2

/**
 * sizeLimitBytes is an Int, so it can hold at most Int.MAX_VALUE bytes (about 2 GB).
 */
data class StoreReviewImageMetaData(
    @c_2("bucket")
    val bucket: String,
    @c_2("key")
    val key: String,
    @c_2("url")
    val url: String,
    @c_2("sizeLimitBytes")
    val sizeLimitBytes: Int
)
