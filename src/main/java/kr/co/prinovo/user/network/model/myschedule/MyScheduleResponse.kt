package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 내역
 */
data class MyScheduleResponse(
    /**
     * 스케줄 섹션 리스트
     */
    @SerializedName("scheduleSections")
    val scheduleSections: List<ScheduleSection>,

    /**
     * 스케줄 탭 하단 설명
     * 설명이 없는 경우 null
     */
    @SerializedName("sectionDescription")
    val sectionDescription: SectionDescription?,
)
