/*
 * Show or Hide; data objects, so each has one instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

sealed interface HouseScheduleSheetState {
    data object Show : HouseScheduleSheetState

    data object Hide : HouseScheduleSheetState
}
