/*
 * Defines the closed set of user actions and commands for the regular option screen, each as a
 * singleton object or a data class carrying its payload; since the interface is sealed, a when
 * over it can cover every case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option

import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface RegularOptionIntent {
    data object FetchHouseRegularOptionState : RegularOptionIntent
    data class InitHouseRegularOptionState(
        val freeWorkList: List<WorkType.FreeType>,
        val paidWorkList: List<WorkType.PaidType>,
        val serviceUrl: String,
    ) : RegularOptionIntent

    data class OnClickFreeOption(val workType: WorkType.FreeType) : RegularOptionIntent
    data class OnClickPaidOption(val workType: WorkType.PaidType) : RegularOptionIntent
    /**
     * These two take the base WorkType rather than a subtype, so either free or paid work can be
     * passed.
     */
    data class OnClickEditLaundryLocation(val workType: WorkType) : RegularOptionIntent
    data class OnClickEditLaundryGuide(val workType: WorkType) : RegularOptionIntent

    data object ClickMenu : RegularOptionIntent
    /**
     * Pairs the changed free type with a flag, unlike OnClickFreeOption, which carries only the
     * type.
     */
    data class UpdateFreeWork(val updatedFreeType: WorkType.FreeType, val isToggle: Boolean) :
        RegularOptionIntent

    data class UpdatePaidWork(val updatedPaidType: WorkType.PaidType, val isToggle: Boolean) :
        RegularOptionIntent

    data object SaveOption : RegularOptionIntent

    data object OnBackPressed : RegularOptionIntent
}
