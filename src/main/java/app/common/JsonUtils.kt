package app.common

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONArray를 Collection 형태로 변환하며 Map, List 안의 값도 Collection 타입으로 변환 함
 *
 * @return 변환된 List 객체
 * */
fun JSONArray.toList(): List<Any?> {

    val list = mutableListOf<Any?>()

    for (index in 0 until length()) {

        // Nested objects and arrays are converted recursively, and JSONObject.NULL becomes Kotlin
        // null.
        var value = get(index)

        if (value is JSONObject) {

            value = value.toMap()

        } else if (value is JSONArray) {

            value = value.toList()

        } else if (value == JSONObject.NULL) {

            // Example: [1, null, {"a":[2]}] becomes listOf(1, null, mapOf("a" to listOf(2))).
            value = null

        }

        list.add(value)

    }

    return list

}

/**
 * JSONObject을 Collection 형태로 변환하며 Map, List 안의 값도 Collection 타입으로 변환 함
 *
 * @return 변환된 Map 객체
 * */
fun JSONObject.toMap(): Map<String, Any?> {

    // The map keeps keys in the order keys() yields them.
    val map = mutableMapOf<String, Any?>()

    val it = keys()

    while (it.hasNext()) {

        val key = it.next()

        var value = this[key]

        if (value is JSONObject) {

            value = value.toMap()

        } else if (value is JSONArray) {

            value = value.toList()

        } else if (value == JSONObject.NULL) {

            value = null

        }

        map[key] = value

    }

    return map

}

/**
 * JSONObject의 최상위 값만 문자열로 변환한 Map (하위 객체는 JSON 문자열 그대로)
 */
fun JSONObject.toMapOnlyFirstLevel(): Map<String, String> =
    keys().asSequence().associateWith { key -> optString(key) }
