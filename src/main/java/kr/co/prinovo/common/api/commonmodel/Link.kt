/*
 * Holds a web URL and a mobile web URL, read from snake_case JSON keys.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class Link(
    @field:SerializedName("web_url") val webUrl: String,
    @field:SerializedName("mobile_web_url") val mobileWebUrl: String
)
