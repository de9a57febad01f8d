/*
 * Holds the selected year and month, seeded from saved-state keys that match the sheet's argument
 * keys. Each UpdateYearMonth action replaces both fields with the action's values.
 */
package app.month

import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.base.BaseViewModel

class ScheduleYearMonthSelectionViewModel(
    savedStateHandle: SavedStateHandle
): BaseViewModel<ScheduleYearMonthSelectionState, YearMonthAction, Nothing>(
    initialState = ScheduleYearMonthSelectionState(
        year = savedStateHandle["EXTRA_YEAR"] ?: 2025,
        month = savedStateHandle["EXTRA_MONTH"] ?: 1
    )
) {
    override suspend fun reduceState(
        current: ScheduleYearMonthSelectionState,
        action: YearMonthAction
    ): ScheduleYearMonthSelectionState =
        when (action) {
            is YearMonthAction.UpdateYearMonth -> {
                current.copy(year = action.year, month = action.month)
            }
        }
}
