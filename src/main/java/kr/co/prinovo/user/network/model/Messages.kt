/*
 * Gson model of message text lines, with an optional highlighted phrase and an optional link URL.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class Messages (
    @SerializedName("msg")
    val msg: List<String> = emptyList(),
    @SerializedName("highlight_text")
    val highlightText: String? = null,
    @SerializedName("url_link")
    val urlLink: String? = null
)
