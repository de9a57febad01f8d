/*
 * Declares the closed set of events for the regular house option edit screen; each event carries
 * only the values named in its constructor.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Because the interface is sealed, a when over it can be exhaustive, so adding a subtype requires
 * every such when-expression to handle it.
 */
sealed interface HouseRegularOptionEditEvent {
    data class InitHouseRegularOptionEditState(
        val serviceUrl: String,
    ) : HouseRegularOptionEditEvent
    
    /**
     * Objects like this carry no payload, so equal instances need no fields compared.
     */
    data object FetchHouseRegularOptionEditState : HouseRegularOptionEditEvent

    data object ClickMenu : HouseRegularOptionEditEvent

    data object BackButtonClicked : HouseRegularOptionEditEvent

    data object OnClickSaveButton : HouseRegularOptionEditEvent

    data class UpdateState(val state: ReservationGlobalState) : HouseRegularOptionEditEvent

    data class OnClickFreeOption(val workType: WorkType.FreeType) : HouseRegularOptionEditEvent

    data class OnClickPaidOption(val workType: WorkType.PaidType) : HouseRegularOptionEditEvent

    /**
     * Pairs the changed paid type with a toggle flag; UpdateFreeWork mirrors this for free types.
     */
    data class UpdatePaidWork(val updatedPaidType: WorkType.PaidType, val isToggle: Boolean) : HouseRegularOptionEditEvent

    data class UpdateFreeWork(val updatedFreeType: WorkType.FreeType, val isToggle: Boolean) : HouseRegularOptionEditEvent

    /**
     * Takes the general WorkType, so either a free or a paid type can be passed.
     */
    data class OnClickEditLaundryLocation(val workType: WorkType) : HouseRegularOptionEditEvent

    data class OnClickEditLaundryGuide(val workType: WorkType) : HouseRegularOptionEditEvent
}
