package kr.co.prinovo.user.network.model.store.storage

import json.JsonField

/**
 * Outgoing selection entry that mirrors SelectedGroup field for field, including the JSON keys.
 */
data class SelectedGroupRequest(
    @JsonField("itemCompositionId")
    val itemCompositionId: Long,
    @JsonField("count")
    val count: Int,
)
