/*
 * Holds one review image's storage bucket, object key, URL and byte size limit, filled by Gson
 * from matching JSON field names.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewImageMetaData(
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("sizeLimitBytes")
    val sizeLimitBytes: Int
)
