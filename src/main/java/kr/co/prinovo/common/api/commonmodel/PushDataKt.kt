/*
 * Sends the tracking event named by a push payload's "ct" key to AnalyticsManager, with parameters
 * taken from "ctp".
 */
package kr.co.prinovo.common.api.commonmodel

import app.common.toMap
import analytics.AnalyticsManager
import analytics.TrackData
import org.json.JSONObject

fun PushData.addTrackerEvent() {
    try {
        val eventName = this.getValue("ct")
        val eventParams = this.getValue("ctp")
        // A missing flag counts as true. Any text other than a case-insensitive "true" is false,
        // which sends "ctp" to AnalyticsManager as a raw string.
        val isTrackerParamsAppend = this.getValue("registerEventReferrer")?.toBoolean() ?: true
        if (isTrackerParamsAppend) {
            eventName?.let {
                val params = eventParams?.let { (JSONObject(it)).toMap() } ?: emptyMap()
                AnalyticsManager.addEvent(TrackData(it, params))
            }
        } else {
            eventName?.let {
                AnalyticsManager.addEvent(eventName, eventParams ?: "")
            }
        }
    } catch (e: Exception) {

    }
}
