/*
 * Parses an HTTP response body as a JSON object.
 */
package app.util

import okhttp3.Response
import org.json.JSONObject

fun Response.extract(): JSONObject? {
    return try {
        // peekBody copies the whole body without consuming it, so the response stays readable. Any
        // read or parse failure gives null.
        JSONObject(peekBody(Long.MAX_VALUE).string())
    } catch (e: Exception) {
        null
    }
}
