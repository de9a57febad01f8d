/*
 * Turns push payloads from a URI query, a Bundle or a JSONObject into PushData built from a
 * String-to-String map, one entry per usable key.
 */
package app.push.mapping

import android.net.Uri
import android.os.Bundle
import logging.AppLog
import kr.co.prinovo.common.api.commonmodel.PushData
import org.json.JSONObject

fun Uri.mapperToPushData(): PushData {
    val data = hashMapOf<String, String>()
    val keys = queryParameterNames
    // A key with no value is stored as the text "null" through nullable toString; a repeated key
    // keeps only its first value.
    keys.forEach { key ->
        data[key] = getQueryParameter(key).toString()
    }
    return PushData(data)
}

fun Bundle.mapperToPushData(): PushData {
    val data = hashMapOf<String, String>()
    val keys = keySet()
    // Keys whose value is not a String are logged and skipped, so the map can lack them.
    keys.forEach { key ->
        try {
            val value = getString(key)
            if (value != null) data[key] = value else AppLog.debug("-- pass value of $key is not a String")
        } catch (_: Exception) {
            AppLog.debug("-- pass value of $key is not a String")
        }
    }
    return PushData(data)
}

fun JSONObject.mapperToPushData(): PushData {
    val data = hashMapOf<String, String>()
    val keys = keys()
    for (key in keys) {
        try {
            // getString coerces numbers and booleans to text, so such keys are kept; a key whose
            // lookup throws is logged and left out.
            data[key] = getString(key)
        } catch (_: Exception) {
            AppLog.debug("-- pass value of $key is not a String")
        }
    }
    return PushData(data)
}
