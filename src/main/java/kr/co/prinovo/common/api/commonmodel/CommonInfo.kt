/*
 * Maps a JSON title, optional value and highlight flag; it is Serializable, so Java object
 * serialization can write it.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonInfo(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("value") val value: String?,
    @field:SerializedName("highlight_yn") val highlightYn: Boolean = false
) : Serializable
