/*
 * Holds a page URL and a default height in an Int, read from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UserHomeWebView(
    @field:SerializedName("url") val url: String,
    @field:SerializedName("defaultHeight") val defaultHeight: Int
)
