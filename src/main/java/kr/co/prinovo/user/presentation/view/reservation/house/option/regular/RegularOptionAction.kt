/*
 * Defines the closed set of actions the house regular option screen can emit. Because the
 * interface is sealed, a `when` over these actions can be exhaustive, so adding a case forces
 * every such `when` to handle it.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular

import house.regular.option.HouseRegularOptionState
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface RegularOptionAction {
    /**
     * Each update pairs the work type with an isToggle flag.
     */
    data class UpdatePaidWork(val updatedPaidType: WorkType.PaidType, val isToggle: Boolean) :
        RegularOptionAction

    data class UpdateFreeWork(val updatedFreeType: WorkType.FreeType, val isToggle: Boolean) :
        RegularOptionAction

    data object ClickMenu : RegularOptionAction

    data object FetchHouseRegularOptionState : RegularOptionAction

    /**
     * Builds the state from raw free and paid lists plus a service URL, whereas
     * InitStoreOptionState takes an already built HouseRegularOptionState.
     */
    data class InitHouseRegularOptionState(
        val freeWorkList: List<WorkType.FreeType>,
        val paidWorkList: List<WorkType.PaidType>,
        val serviceUrl: String
    ) : RegularOptionAction

    data class InitStoreOptionState(val optionState: HouseRegularOptionState) : RegularOptionAction

    data class OnClickDisplayThumbnail(
        val setId: Long,
        val displayId: Long
    ) : RegularOptionAction

    data class OnClickPaidOption(val workType: WorkType.PaidType) : RegularOptionAction

    data class OnClickFreeOption(val workType: WorkType.FreeType) : RegularOptionAction

    /**
     * Takes the general WorkType, so either a paid or a free type can be passed.
     */
    data class OnClickEditLaundryLocation(val workType: WorkType) : RegularOptionAction

    data class OnClickEditLaundryGuide(val workType: WorkType) : RegularOptionAction

    data object LogViewPage : RegularOptionAction

    data class UpdateState(val state: ReservationGlobalState) : RegularOptionAction

    data class EditCart(val setId: Long, val displayId: Long) : RegularOptionAction
}
