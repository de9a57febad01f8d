package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * Both URLs are required, and mapToKakaoLink passes them web first, then mobile.
 */
data class Link(
    @field:JsonField("web_url") val webUrl: String,
    @field:JsonField("mobile_web_url") val mobileWebUrl: String
)
