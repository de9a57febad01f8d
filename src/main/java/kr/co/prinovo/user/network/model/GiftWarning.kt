/*
 * Gson reads a warning as one title and a list of description strings.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftWarning(
    @SerializedName("title")
    val title: String,
    @SerializedName("descriptions")
    val descriptions: List<String>
)
