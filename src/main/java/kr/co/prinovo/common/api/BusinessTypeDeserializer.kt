/*
 * Gson deserializer that reads the JSON value as a string and maps it through getBusinessType, so
 * names that match no constant become UNKNOWN instead of failing.
 */
package kr.co.prinovo.common.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kr.co.prinovo.common.api.commonmodel.BusinessType

class BusinessTypeDeserializer : JsonDeserializer<BusinessType> {

    override fun deserialize(
        json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext
    ): BusinessType = BusinessType.getBusinessType(json.asString)
}
