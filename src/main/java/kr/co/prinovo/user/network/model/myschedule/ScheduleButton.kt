package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 각 스케줄 아이템별 버튼
 */
data class ScheduleButton(
    @SerializedName("text")
    val text: String,

    @SerializedName("type")
    val type: ButtonType
) : Serializable {}
