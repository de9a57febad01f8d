/*
 * Image URL, size and web view URL read from JSON; width and height stay strings, so numeric use
 * needs parsing.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeServiceIntroductionData(
    @SerializedName("image_url") val imgUrl: String,
    @SerializedName("image_width") val imgWidth: String,
    @SerializedName("image_height") val imgHeight: String,
    @SerializedName("webview_url") val webviewUrl:  String,
)
