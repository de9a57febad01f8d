package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * Width and height arrive as strings, so convert them before doing size arithmetic.
 */
data class OfficeServiceIntroductionData(
    @JsonField("image_url") val imgUrl: String,
    @JsonField("image_width") val imgWidth: String,
    @JsonField("image_height ") val imgHeight: String,
    @JsonField("webview_url") val webviewUrl:  String,
)
