package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.ModifyAction
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * Only workTime and period may be null. Because this class is Serializable, Period and
 * ModifyAction must be Serializable as well.
 */
data class ScheduleModify(
    @c_2("schedule_id") val id: Int, // 일정 id
    @c_2("start_at") val startAt: String, // 일정 시작 시간
    @c_2("worktime") val workTime: Int?, // 작업 시간
    @c_2("period") val period: Period?, // 작업 주기
    @c_2("days_of_week") val beforeDaysOfWeek: List<String>, // 조절 전 요일
    @c_2("action") val action: ModifyAction
) : Serializable
