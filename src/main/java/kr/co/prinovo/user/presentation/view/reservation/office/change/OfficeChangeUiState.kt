/*
 * Holds the states for the change screen; only ReservationUiState carries data to draw.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change

import java.time.LocalDate
import java.time.LocalTime

sealed interface OfficeChangeUiState {
    /**
     * Carries no data; the screen renders nothing for it.
     */
    object EmptyState : OfficeChangeUiState
    data class ReservationUiState(
        val officeScheduleId: Int,
        val workTime: Int,
        val officeTitle: String,
        val officeChangeDate: LocalDate? = null,
        val officeChangeTime: LocalTime? = null,
        val officeButtonText: String,
    ) : OfficeChangeUiState
}
