/*
 * Turns a push payload's JSON object into a PushData wrapping a flat map of string values. Fields
 * are read from a nested "data" object when one exists, and otherwise from the top level.
 */
package kr.co.prinovo.common.util.push

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kr.co.prinovo.common.api.commonmodel.PushData

class PushDataJsonDeserializer : JsonDeserializer<PushData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PushData? {
        val jsonObject = json.asJsonObject ?: return null
        val dataHolder = if (jsonObject.has("data")) jsonObject.get("data").asJsonObject else jsonObject
        val map = mutableMapOf<String, String?>()
        for (key in dataHolder.keySet()) {
            val element = dataHolder.get(key)
            // Null stays null and a primitive becomes its string form, so 5 gives "5" and true
            // gives "true". A nested object or array keeps its raw JSON text.
            map[key] = when {
                element.isJsonNull -> null
                element.isJsonPrimitive -> element.asString
                else -> element.toString()
            }
        }
        return PushData(map)
    }
}
