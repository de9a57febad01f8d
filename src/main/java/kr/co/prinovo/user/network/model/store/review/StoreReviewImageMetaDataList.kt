package kr.co.prinovo.user.network.model.store.review

import dd.c_2

/**
 * metadataList is a non-nullable List, yet it may hold zero entries.
 */
data class StoreReviewImageMetaDataList(
    @c_2("metadataList")
    val metadataList: List<StoreReviewImageMetaData>
)
