/*
 * One-shot effects the option edit screen reacts to: close, confirm exit, open the cleaning-scope
 * page by URL, or open an option's detail screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface EditEffect {
    data object Finish : EditEffect
    /**
     * The view model leaves focusType null except for laundry edits, where it passes "guide" or
     * "location".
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
    ) : EditEffect

    data object ShowAskExitPopup : EditEffect
    data class ShowCleaningScope(val url: String) : EditEffect
}
