/*
 * Declares the closed set of one-off events this screen emits for its UI, from vibration and
 * snackbar feedback to opening detail screens with the data they need.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface RegularOptionEvent {
    data object Vibrate : RegularOptionEvent

    data class ShowSnackbar(val message: String) : RegularOptionEvent

    /**
     * Only focusType has a default, so callers may leave it out; the other nullable fields must
     * still be passed explicitly, even as null.
     */
    data class ShowOptionDetail(
        val addressId: Int,
        val workTimeUser: Int,
        val paidWorkTypes: List<WorkType.PaidType>?,
        val visitDate: LocalDate?,
        val visitTime: LocalTime?,
        val workType: WorkType,
        val reservationStartedToken: String?,
        val focusType: String? = null
    ) : RegularOptionEvent

    data class ShowDisplayDetail(
        val setId: Long,
        val displayId: Long,
        val inStorage: Boolean
    ) : RegularOptionEvent


    data class ShowCleaningScope(val url: String) : RegularOptionEvent

    data object ShowReservationErrorDialog : RegularOptionEvent
}
