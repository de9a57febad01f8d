package kr.co.prinovo.user.network.model.myschedule

import json.JsonField

/**
 * These JSON keys are camelCase, unlike the snake_case keys of sibling models.
 */
data class MyScheduleNeedActionResponse(
    @JsonField("scheduleActionCount")
    val scheduleActionCount: Int,
    @JsonField("actionSections")
    val actionSections: List<ActionSection>,
)
