/*
 * Pairs an event name with its parameter map and derives from them the referrer that
 * `AnalyticsManager` attaches to the following event. The primary constructor takes a ready map.
 * The second one builds the map from a page name, optional top-level fields and a nested
 * `object_info` map. The page/category constructor maps its arguments onto the second one.
 */
package analytics

import kr.co.prinovo.common.api.commonmodel.CallType

data class TrackData(
    val eventName: String,
    val eventParam: Map<String, Any?>
) {

    constructor(
        eventName: String,
        pageName: String,
        businessType: String? = null,
        dest: String? = null,
        type: CallType? = null,
        objectName: String? = null,
        paramMap: Map<String, Any>? = null,
        objectParamMap: Map<String, Any>? = null
    ) : this(
        eventName = eventName,
        eventParam = buildMap {
            // `page_name` is always present; each optional field is added only when it is
            // non-null.
            put(KEY_PAGE_NAME, pageName)

            businessType?.let { put(KEY_BUSINESS_TYPE, it) }

            dest?.let { put(KEY_DEST, it) }

            // These entries sit at top level after `dest`, so a key such as "page_name" here
            // overwrites the earlier value, while `call_type` and `object_info` added later
            // overwrite them.
            objectParamMap?.let { putAll(it) }

            // Stores the type's `simpleName`, not the object itself.
            type?.let { put(KEY_CALL_TYPE, it.simpleName) }

            // Copied so that adding `name` does not change the caller's map.
            val objectInfoMap = (paramMap?.toMutableMap() ?: mutableMapOf())

            objectName?.let { objectInfoMap[KEY_NAME] = it }

            // `object_info` is left out when there are neither params nor an object name. For
            // example, `objectName` "btn" with no `paramMap` gives `object_info` = {name=btn}.
            if (objectInfoMap.isNotEmpty()) {
                put(KEY_OBJECT_INFO, objectInfoMap)
            }
        }
    )

    /**
     * The page/category form: category goes under business_type, ct3 under call_type, objects under
     * object_info; ct1 and ct4 keep their names.
     */
    constructor(
        page: String,
        category: String,
        ct1: String? = null,
        ct3: CallType? = null,
        ct4: String? = null,
        eventName: String,
        objects: Map<String, Any>? = null
    ) : this(
        eventName = eventName,
        pageName = page,
        businessType = category,
        type = ct3,
        paramMap = objects,
        objectParamMap = buildMap {
            // Passed as `objectParamMap`, so these become top-level keys, and when both are null
            // the empty map adds nothing.
            ct1?.let { put("ct1", it) }
            ct4?.let { put("ct4", it) }
        }
    )

    val eventReferrer: Map<String, Any>
        get() = buildMap {
            put(KEY_EVENT_NAME, eventName)
            eventParam[KEY_PAGE_NAME]?.let { put(KEY_PAGE_NAME, it) }

            // If `object_info` is missing or is not a map, the cast yields null and `object_name`
            // is left out.
            val objectInfo = eventParam[KEY_OBJECT_INFO] as? Map<String, Any>
            objectInfo?.get(KEY_NAME)?.let { put(KEY_OBJECT_NAME, it) }
        }

    companion object {
        private const val KEY_EVENT_NAME = "event_name"
        private const val KEY_PAGE_NAME = "page_name"
        private const val KEY_BUSINESS_TYPE = "business_type"
        private const val KEY_OBJECT_INFO = "object_info"
        private const val KEY_DEST = "dest"
        private const val KEY_CALL_TYPE = "call_type"
        private const val KEY_NAME = "name"
        private const val KEY_OBJECT_NAME = "object_name"
    }
}
