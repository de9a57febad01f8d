/*
 * Wraps a list of EventToServer records under the JSON key event_list.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class EventsToServer(
    @field:SerializedName("event_list") val eventList: List<EventToServer>
)
