package changeschedule2

import app.reservation.servicetime.ScheduleForChange
import kr.co.prinovo.user.network.model.ChangeSchedule
import java.time.LocalDate
import java.time.LocalTime

/**
 * Each case is one user action on the schedule-change screen. Because the interface is sealed, a
 * `when` over events needs no else branch, and a newly added case will not compile until each such
 * `when` handles it.
 */
sealed interface ChangeScheduleEvent {
    /** 화면 초기 설정 */
    data class Init(
        val scheduleForChange: ScheduleForChange
    ) : ChangeScheduleEvent

    /** 선택한 옵션 업데이트 */
    data class UpdateChangeOption(val changeOption: ChangeSchedule.Type) : ChangeScheduleEvent

    /** 선택한 옵션 라벨 업데이트 */
    data class UpdateChangeOptionLabel(
        val changeManagerTargetFailRematchLabel: String = "",
        val changeManagerTargetFailCancelLabel: String = ""
    ) : ChangeScheduleEvent

    /** 방문 날짜 업데이트 */
    data class UpdateVisitDate(val visitDate: LocalDate) : ChangeScheduleEvent

    /** 방문 시간 업데이트 */
    data class UpdateVisitTime(val visitTime: LocalTime) : ChangeScheduleEvent

    /** 일정 선택 버튼 클릭 */
    data object ClickChangeSchedule : ChangeScheduleEvent

    /** 날짜, 시간 초기화 */
    data object ClearDateTime : ChangeScheduleEvent

    /** 다른 매니저 선택*/
    data object ChangeAnotherManager : ChangeScheduleEvent

    /** 날짜 선택 클릭*/
    data object ClickSelectDate : ChangeScheduleEvent

    /** 시간 선택 클릭*/
    data object ClickSelectTime : ChangeScheduleEvent

    /** 일정 변경 요청 */
    data object RequestChangeSchedule : ChangeScheduleEvent

    /** 이유 선택*/
    data object UpdateReason : ChangeScheduleEvent
}
