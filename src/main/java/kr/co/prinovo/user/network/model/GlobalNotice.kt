package kr.co.prinovo.user.network.model

import json.JsonField

// 공통 공지사항
data class GlobalNotice(
    @JsonField("title")
    val title: String?,
    @JsonField("notice_message")
    val noticeMessage: String?,     // 내용

    @JsonField("icon_url")
    val iconUrl: String?,

    @JsonField("exposure_duration")  // 노출시간
    val exposureDuration: Int?
)
