package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * catched_time is kept as a string; eventParam and value default to null.
 */
data class EventToServer(
    @field:JsonField("event") val event: String,
    @field:JsonField("catched_time") val catchedTime: String,
    @field:JsonField("event_param") val eventParam: String? = null,
    @field:JsonField("value") val value: String? = null,
)
