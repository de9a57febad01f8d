/*
 * Carries a notice title and description from JSON, plus a flag read from the camelCase key
 * activeYn.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class EmergencyNotice(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("activeYn") val activeYn: Boolean
)
