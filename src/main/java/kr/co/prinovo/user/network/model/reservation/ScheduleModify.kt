package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.ModifyAction
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * Only workTime and period may be null. Because this class is Serializable, Period and
 * ModifyAction must be Serializable as well.
 */
data class ScheduleModify(
    @SerializedName("schedule_id") val id: Int, // 일정 id
    @SerializedName("start_at") val startAt: String, // 일정 시작 시간
    @SerializedName("worktime") val workTime: Int?, // 작업 시간
    @SerializedName("period") val period: Period?, // 작업 주기
    @SerializedName("days_of_week") val beforeDaysOfWeek: List<String>, // 조절 전 요일
    @SerializedName("action") val action: ModifyAction
) : Serializable
