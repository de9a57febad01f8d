/*
 * Holds one captured event in memory and rebuilds it from its file form, parsing the time text
 * with the pattern the file form writes.
 */
package kr.co.prinovo.common.api.commonmodel

import java.util.Date
import date.toDate

data class Event(

    val event: String,

    val catchedTime: Date,

    val eventParam: String = "",

    val value: String? = null,
) {
    companion object {
        fun makeEvent(eventToFile: EventToFile): Event {
            return Event(
                event = eventToFile.event,
                catchedTime = eventToFile.catchedTime.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: Date(),
                eventParam = eventToFile.eventParam,
                value = eventToFile.eventValue,
            )
        }
    }
}
