package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 카드
 */
data class ScheduleItem(
    /**
     * 아이콘 url
     */
    @SerializedName("iconUrl")
    val iconUrl: String,

    /**
     * 타이틀
     */
    @SerializedName("title")
    val title: String,

    /**
     * 타이틀 텍스트 색상
     */
    @SerializedName("titleColor")
    val titleColor: String,

    @SerializedName("label")
    val label: String,

    /**
     * 예약 상태
     */
    @SerializedName("status")
    val status: String?,

    /**
     * 예약 상태 텍스트 색상
     */
    @SerializedName("statusColor")
    val statusColor: String?,

    /**
     * 클릭시 이동할 deepLink
     */
    @SerializedName("appLink")
    val appLink: String,
)
