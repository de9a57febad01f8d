/*
 * Holds the file form of an event: the event plus a session key, with snake_case JSON names set by
 * the annotations. toString returns that JSON, and makeEventToFile builds it from an Event.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import date.toString

data class EventToFile (

    @SerializedName("session_key")
    val sessionKey: String,

    @SerializedName("event")
    val event: String,

    @SerializedName("catched_time")
    val catchedTime: String,

    @SerializedName("event_param")
    val eventParam: String,

    @SerializedName("event_value")
    val eventValue: String?,

){
    override fun toString(): String {
        return Gson().toJson(this)
    }
    companion object{
        fun makeEventToFile(sessionKey: String, e: Event): EventToFile{
            return EventToFile(
                sessionKey = sessionKey,
                event = e.event,
                catchedTime = e.catchedTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                eventParam = e.eventParam,
                eventValue = e.value,
            )
        }
    }
}
