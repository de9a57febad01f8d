/*
 * Holds the selectable work-time price entries and the current one; ServiceTimeBottomSheet finds
 * selected in list with indexOf, so entry equality matters.
 */
package app.office.worktime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.office.WorkTimePriceText

data class OfficeWorkTimeState(
    val selected: WorkTimePriceText = WorkTimePriceText(),
    val list: ImmutableList<WorkTimePriceText> = persistentListOf(),
)
