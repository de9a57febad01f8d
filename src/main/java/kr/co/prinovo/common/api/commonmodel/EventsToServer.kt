package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * Groups events under event_list so that several can go in one payload.
 */
data class EventsToServer(
    @field:JsonField("event_list") val eventList: List<EventToServer>
)
