package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

// 공통 공지사항
data class GlobalNotice(
    @SerializedName("title")
    val title: String?,
    @SerializedName("notice_message")
    val noticeMessage: String?,     // 내용

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("exposure_duration")  // 노출시간
    val exposureDuration: Int?
)
