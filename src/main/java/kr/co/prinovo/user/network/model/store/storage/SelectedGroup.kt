package kr.co.prinovo.user.network.model.store.storage

import json.JsonField

/**
 * Response-side selection entry with the same JSON keys as SelectedGroupRequest.
 */
data class SelectedGroup(
    @JsonField("itemCompositionId")
    val itemCompositionId: Long,
    @JsonField("count")
    val count: Int,
)
