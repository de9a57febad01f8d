package kr.co.prinovo.user.network.model.store.storage

import json.JsonField

/**
 * Outgoing counterpart of the two selected lists in GroupStorageDetailResponse.
 */
data class GroupStorageEditRequest(
    @JsonField("selectedOptionGroups")
    val selectedOptionGroups: List<SelectedGroupRequest>,
    @JsonField("selectedExtraGroups")
    val selectedExtraGroups: List<SelectedGroupRequest>,
)
