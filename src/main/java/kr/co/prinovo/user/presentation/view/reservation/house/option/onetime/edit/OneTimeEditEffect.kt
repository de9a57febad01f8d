/*
 * Events the one-time option edit view model sends to its screen: close, ask before leaving, open
 * the cleaning scope URL, or open one option's detail.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface OneTimeEditEffect {
    data object Finish : OneTimeEditEffect

    data object ShowAskExitPopup : OneTimeEditEffect

    data class ShowCleaningScope(val url: String) : OneTimeEditEffect

    /**
     * focusType stays null for plain option clicks; the laundry edit clicks set it to "guide" or
     * "location".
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
    ) : OneTimeEditEffect
}
