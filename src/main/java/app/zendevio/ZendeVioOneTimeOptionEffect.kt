/*
 * Declares a closed set of effect values; because the interface is sealed, a when expression over
 * it can cover every case without an else branch.
 */
package app.zendevio

import java.time.LocalDate
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface ZendeVioOneTimeOptionEffect {
    data class ShowOptionDetail(
        val addressId: Int,
        val workTimeUser: Int,
        val paidWorkTypes: List<WorkType.PaidType>?,
        val visitDate: LocalDate?,
        val workType: WorkType,
        val focusType: String? = null,
    ) : ZendeVioOneTimeOptionEffect

    data object Finish : ZendeVioOneTimeOptionEffect

    data object ShowExitDialog : ZendeVioOneTimeOptionEffect

    /**
     * The result defaults to null, so this effect can be sent without any detail attached.
     */
    data class FinishWithChange(
        val result: EditableAlertBoxDetail? = null,
    ) : ZendeVioOneTimeOptionEffect

    data class ShowCleaningScope(
        val url: String,
    ) : ZendeVioOneTimeOptionEffect
}
