/*
 * Steps of a schedule change: picking a date, picking a time, then submitting.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change

sealed interface ChangeScheduleDestination {
    data object SelectDate : ChangeScheduleDestination

    data object SelectTime : ChangeScheduleDestination

    data object Submit : ChangeScheduleDestination
}
