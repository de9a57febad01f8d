/*
 * Pairs a title with a description. Gson reads both from matching keys, and the class is
 * Serializable.
 */
package kr.co.prinovo.common.api.commonmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TitleAndDesc(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
): Serializable
