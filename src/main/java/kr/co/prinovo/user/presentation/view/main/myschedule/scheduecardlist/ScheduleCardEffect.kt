/*
 * Lists the one-off actions that the schedule card screen can be asked to perform. Because the
 * interface is sealed, all of its subtypes are declared here, so a when over it can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

sealed interface ScheduleCardEffect {

    data class ShowYearMonthSelectionBottomSheet(val year: Int, val month: Int) : ScheduleCardEffect

    data object ScrollToTop : ScheduleCardEffect

    data class ShowSnackbar(val message: String) : ScheduleCardEffect

    data object Vibrate : ScheduleCardEffect

    data object ShowNetworkErrorDialog : ScheduleCardEffect

    data class HandleAppLink(val appLink: String) : ScheduleCardEffect

    data class UpdateScheduleBadge(val count: Int) : ScheduleCardEffect

    data class ShowServicePushDialog(val description : String) : ScheduleCardEffect

    data object CheckNotificationPermission : ScheduleCardEffect

}
