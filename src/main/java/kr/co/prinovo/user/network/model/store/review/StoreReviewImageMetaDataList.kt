/*
 * Wraps the JSON array under metadataList so Gson can read it as a list of review image records.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreReviewImageMetaDataList(
    @SerializedName("metadataList")
    val metadataList: List<StoreReviewImageMetaData>
)
