/*
 * One event for the server: name and catch time are required, while event_param and value default
 * to null when not passed.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class EventToServer(
    @field:SerializedName("event") val event: String,
    @field:SerializedName("catched_time") val catchedTime: String,
    @field:SerializedName("event_param") val eventParam: String? = null,
    @field:SerializedName("value") val value: String? = null,
)
