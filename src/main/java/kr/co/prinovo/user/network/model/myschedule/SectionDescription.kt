package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 탭 하단 설명
 */
data class SectionDescription(
    /**
     * 타이틀
     */
    @SerializedName("title")
    val title: String,

    /**
     * 클릭시 이동할 deepLink
     */
    @SerializedName("appLink")
    val appLink: String,
)
