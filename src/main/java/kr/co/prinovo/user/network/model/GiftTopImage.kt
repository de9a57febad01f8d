package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * Pairs the top image url with the web page url shown below it.
 */
data class GiftTopImage(
    @JsonField("url")
    val url: String,
    @JsonField("bottom_webview_url")
    val bottomWebviewUrl: String
)
