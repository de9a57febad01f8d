/*
 * Lists two singleton side effects, Idle and Ready, as a closed set.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

sealed class HouseScheduleDetailSideEffect{
    object Idle : HouseScheduleDetailSideEffect()
    object Ready : HouseScheduleDetailSideEffect()
}
