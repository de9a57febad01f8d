/*
 * Gson model pairing a title string with a Link.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: Link
)
