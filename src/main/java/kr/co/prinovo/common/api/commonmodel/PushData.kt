/*
 * Wraps a push payload as a map of string keys to nullable strings, and exposes named fields from
 * it. type and businessType both come from splitting the "type" value with PushTypeParser.
 * toPushData builds an instance from an untyped map.
 */
package kr.co.prinovo.common.api.commonmodel

import app.error.PushTypeParser
import java.io.Serializable

data class PushData(val data: Map<String, String?>) : Serializable {

    fun getValue(key: String): String? = data[key]
    /**
     * type takes the second part and businessType the first part of the pair PushTypeParser
     * returns. Either is null when "type" is missing or parsing yields null.
     */
    val type: String? get() = getValue("type")?.let { value -> PushTypeParser.parsePushType(value)?.second }
    val businessType: String? get() = getValue("type")?.let { value -> PushTypeParser.parsePushType(value)?.first }
    val preAction: String? get() = getValue("pre_action")
    val transition: String? get() = getValue("transition")

    companion object {
        val unknownPushData = PushData(mapOf(Pair("type", "UNKNOWN")))

        // Returns null for an empty map. Otherwise keys and non-null values are turned into
        // strings with toString. If two keys print the same, the later one wins.
        fun Map<*, *>.toPushData(): PushData? {
            return if (this.isNotEmpty()) {
                val map = this.map { it.key.toString() to it.value }.toMap()
                PushData(map.mapValues { mapVal -> mapVal.value?.toString() })
            } else {
                null
            }
        }
    }
}
