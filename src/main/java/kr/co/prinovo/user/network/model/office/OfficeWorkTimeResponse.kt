package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * The list itself is non-null, but it may be empty.
 */
data class OfficeWorkTimeResponse(
    @JsonField("available_worktimes") val availableWorkTimes: List<WorkTimePriceText>
)
