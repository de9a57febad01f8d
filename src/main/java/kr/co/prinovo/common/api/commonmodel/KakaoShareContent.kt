/*
 * Share payload read from JSON: an object type, one Content and a list of Button entries.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class KakaoShareContent(
    @field:SerializedName("object_type") val objectType: String,
    @field:SerializedName("content") val content: Content,
    @field:SerializedName("buttons") val buttons: List<Button>
)
