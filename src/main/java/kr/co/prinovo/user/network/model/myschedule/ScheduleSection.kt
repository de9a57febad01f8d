package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 내역 섹션
 */
data class ScheduleSection(
    /**
     * 스케줄 섹션명
     */
    @SerializedName("name")
    val name: String,

    /**
     * 카드의 갯수
     */
    @SerializedName("count")
    val count: Int?,

    /**
     * 스케줄 카드 리스트
     */
    @SerializedName("list")
    val list: List<ScheduleItem>,
)
