package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 Description 텍스트
 */
data class ScheduleDescription(
    @SerializedName("description_text")
    val text: String,

    @SerializedName("description_highlight_text")
    val highlightText: String?
)
