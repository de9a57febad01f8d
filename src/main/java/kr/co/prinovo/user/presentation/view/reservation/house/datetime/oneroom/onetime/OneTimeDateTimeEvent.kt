package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime

/**
 * 특정일 청소 예약 - 날짜/시간 선택 화면 Action
 */
sealed interface OneTimeDateTimeEvent {
    /**
     * 매니저 안내 팝업 표시
     */
    data object ShowManagerEducation : OneTimeDateTimeEvent

    /**
     * 매니저 선택 바텀시트 표시
     */
    data class ShowManagerPicker(val managerUi: ManagerSelection) : OneTimeDateTimeEvent

    /**
     * 날짜 선택 다이얼로그 표시
     */
    data class ShowDatePicker(
        val addressId: Int,
        val managerId: Int?,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?
    ) : OneTimeDateTimeEvent

    /**
     * 시간 선택 다이얼로그 표시
     */
    data class ShowTimePicker(
        val addressId: Int,
        val managerId: Int?,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val workTime: Int
    ) : OneTimeDateTimeEvent

    /**
     * 일반 청소 예약 화면으로 이동
     * ---
     * 주소는 포함되지 않음
     */
    data object MoveToRegularScreen : OneTimeDateTimeEvent

    /**
     * Snackbar 메시지 표시
     */
    data class ShowSnackbar(val message: String) : OneTimeDateTimeEvent

    /**
     * 시간 선택 안내 팝업 표시
     */
    data object ShowTimeExplainDialog : OneTimeDateTimeEvent

    /**
     * 매니저 선택 영역으로 스크롤
     */
    data object ScrollToManagerSelection : OneTimeDateTimeEvent

    /**
     * 날짜 선택 영역으로 스크롤
     */
    data object ScrollToVisitDate : OneTimeDateTimeEvent

    /**
     * 시간 선택 영역으로 스크롤
     */
    data object ScrollToVisitTime : OneTimeDateTimeEvent

    /**
     * 재시도 다이얼로그 표시
     */
    data object ShowRetryDialog : OneTimeDateTimeEvent

    /**
     * 진동 효과 제공
     */
    data object Vibrate : OneTimeDateTimeEvent
}
