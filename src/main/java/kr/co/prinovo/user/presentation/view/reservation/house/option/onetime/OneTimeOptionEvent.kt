/*
 * Defines a closed set of event values, each either a payload-free object or a data class carrying
 * its own data, so a when over OneTimeOptionEvent can cover every case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface OneTimeOptionEvent {
    data object Vibrate : OneTimeOptionEvent

    data class ShowCleaningScope(val url: String) : OneTimeOptionEvent

    data class ShowSnackbar(val message: String) : OneTimeOptionEvent

    data class ShowDisplayDetail(
        val setId: Long, val displayId: Long, val inStorage: Boolean
    ) : OneTimeOptionEvent

    /**
     * Every field marked with ? may be null, and focusType is null when the caller omits it.
     */
    data class ShowOptionDetail(
        val addressId: Int,
        val workTimeUser: Int,
        val paidWorkTypes: List<WorkType.PaidType>?,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val reservationStartedToken: String?,
        val workType: WorkType,
        val focusType: String? = null,
    ) : OneTimeOptionEvent

    data object ShowReservationErrorDialog : OneTimeOptionEvent
}
