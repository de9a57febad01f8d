package kr.co.prinovo.user.network.model.store.storage

import json.JsonField

/**
 * Only title and content may be null. The id list is required.
 */
data class CheckGroupStoragePurchaseResponse(
    @JsonField("availableGroupStorageIds")
    val availableGroupStorageIds: List<Long>,
    @JsonField("title")
    val title: String?,
    @JsonField("content")
    val content: String?
)
