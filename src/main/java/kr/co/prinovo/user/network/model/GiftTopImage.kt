/*
 * Gson reads two URL strings: the image url and bottom_webview_url.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftTopImage(
    @SerializedName("url")
    val url: String,
    @SerializedName("bottom_webview_url")
    val bottomWebviewUrl: String
)
