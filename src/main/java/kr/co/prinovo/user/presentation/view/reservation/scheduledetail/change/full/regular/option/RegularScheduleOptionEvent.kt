/*
 * Defines a sealed set of six event types, so an exhaustive `when` over RegularScheduleOptionEvent
 * without an else branch must handle each of them.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option

import java.time.LocalDate
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface RegularScheduleOptionEvent {
    /**
     * Carries both choices as callbacks, so the receiver only runs whichever one is picked.
     */
    data class ShowAskApplyAllRegularSchedulePopup(
        val onChangeAllSchedule: () -> Unit,
        val onChangeOnlyOneSchedule: () -> Unit,
    ) : RegularScheduleOptionEvent

    data class ShowOptionDetail(
        val addressId: Int,
        val workTimeUser: Int,
        val paidWorkTypes: List<WorkType.PaidType>?,
        val visitDate: LocalDate?,
        val workType: WorkType,
        val focusType: String? = null
    ) : RegularScheduleOptionEvent
    /**
     * Data objects compare equal and print their own name, so these events can be matched by
     * value.
     */
    data object ShowExitDialog : RegularScheduleOptionEvent
    data class ShowCleaningScope(val url: String) : RegularScheduleOptionEvent
    data object Finish : RegularScheduleOptionEvent
    /**
     * Because result defaults to null, FinishWithChange() with no argument is valid and carries no
     * detail.
     */
    data class FinishWithChange(val result: EditableAlertBoxDetail? = null) : RegularScheduleOptionEvent
}
