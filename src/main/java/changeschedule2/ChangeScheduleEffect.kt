package changeschedule2

import app.dialog2.DialogContent
import app.reservation.servicetime.ConfirmChangeData
import java.time.LocalDate
import java.time.LocalTime

/**
 * 일정 변경 이펙트
 */
sealed interface ChangeScheduleEffect {
    /** 날짜 선택기 표시 */
    data class ShowDatePicker(
        val scheduleId: Int,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val managerId: Int?,
        val reservedDate: LocalDate,
        val workTime: Int,
    ) : ChangeScheduleEffect

    /** 시간 선택기 표시 */
    data class ShowTimePicker(
        val scheduleId: Int,
        val visitTime: LocalTime?,
        val managerId: Int?,
        val reservedDate: LocalDate,
        val workTime: Int,
    ) : ChangeScheduleEffect

    /** 변경 확인 Dialog 표시 */
    data class ShowConfirmChangeScheduleDialog(val data: ConfirmChangeData) : ChangeScheduleEffect

    /** 메시지 표시 후 화면 종료 */
    data class FinishWithMessage(val message: String) : ChangeScheduleEffect

    /** 이용 불가 안내 Dialog 표시 */
    data object ShowNotAvailableDialog : ChangeScheduleEffect

    /** Dialog 표시 */
    data class ShowDialog(val content: DialogContent) : ChangeScheduleEffect

    /** Snackbar 표시 */
    data class ShowSnackbar(val message: String) : ChangeScheduleEffect

    /** 에러 진동 */
    data object VibrateError : ChangeScheduleEffect

    /** 방문 날짜 섹션으로 스크롤 */
    data object ScrollToVisitDate : ChangeScheduleEffect

    /** 방문 시간 섹션으로 스크롤 */
    data object ScrollToVisitTime : ChangeScheduleEffect

    /** 변경 옵션 섹션으로 스크롤 */
    data object ScrollToChangeOption : ChangeScheduleEffect

    /** 변경 사유 섹션으로 스크롤 */
    data object ScrollToReason : ChangeScheduleEffect
}
