package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime

import java.time.LocalDate
import java.time.LocalTime

/**
 * Sealed, so a when over these events needs no else branch, and adding a subtype forces every
 * exhaustive when to handle it.
 */
sealed interface OneTimeEvent {

    /**
     * Carries no data; a data object gives every use the same equality and a readable toString.
     */
    data object Vibrate: OneTimeEvent

    /** 스크롤을 방문 날짜 카드쪽으로 이동 */
    data object ScrollToVisitDate: OneTimeEvent

    /** 스크롤을 방문 시간 카드쪽으로 이동 */
    data object ScrollToVisitTime: OneTimeEvent

    /* 날짜 선택 창 보여주기 */
    data class ShowDatePicker(
        val addressId: Int,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val workTime: Int,
    ): OneTimeEvent
    /** 시간 선택 창 보여주기 */
    data class ShowTimePicker(
        val addressId: Int,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val workTime: Int,
    ): OneTimeEvent

    /**서비스 관련 -> 소요시간 메시지를 보여주기*/
    data class ShowServiceTime(
        val addressId: Int,
        val workTime: Int,
    ): OneTimeEvent

    data object ClickServiceTimeQuestion: OneTimeEvent

    /** 다음 화면으로 이동 */
    data object NextScreen: OneTimeEvent

    /** 정기 청소 예약 화면으로 이동 */
    data object NavigateToRegularReservation: OneTimeEvent

    /** Snackbar 표시 */
    data class ShowSnackbar(val message: String): OneTimeEvent


}
