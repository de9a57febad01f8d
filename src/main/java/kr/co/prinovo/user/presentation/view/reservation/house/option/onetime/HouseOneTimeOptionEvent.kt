/*
 * Defines the closed set of events for house one-time options. Because the interface is sealed, a
 * when over an event can cover every case without an else branch. Cases with no payload are data
 * objects, and the rest are data classes that compare by their fields.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime

import kr.co.prinovo.user.network.model.reservation.WorkType
import house.onetime.HouseOneTimeOptionState
import app.di.reservation.ReservationGlobalState

sealed interface HouseOneTimeOptionEvent {
    data object LogViewPage : HouseOneTimeOptionEvent
    data object FetchHouseOneTimeOptionState : HouseOneTimeOptionEvent
    data object ClickMenu : HouseOneTimeOptionEvent
    /**
     * The free and paid clicks are separate cases, so each one carries the narrower WorkType
     * subtype.
     */
    data class OnClickFreeOption(val workType: WorkType.FreeType) : HouseOneTimeOptionEvent
    data class OnClickPaidOption(val workType: WorkType.PaidType) : HouseOneTimeOptionEvent
    /**
     * The setId and displayId pair is the same one that EditCart carries.
     */
    data class OnClickDisplayThumbnail(val setId: Long, val displayId: Long) :
        HouseOneTimeOptionEvent

    data class OnClickEditLaundryGuide(val workType: WorkType) : HouseOneTimeOptionEvent
    data class OnClickEditLaundryLocation(val workType: WorkType) : HouseOneTimeOptionEvent
    data class EditCart(val setId: Long, val displayId: Long) : HouseOneTimeOptionEvent
    data class UpdatePaidWork(
        val updatedPaidType: WorkType.PaidType,
        val isToggle: Boolean
    ) : HouseOneTimeOptionEvent

    data class UpdateFreeWork(
        val updatedFreeType: WorkType.FreeType,
        val isToggle: Boolean
    ) : HouseOneTimeOptionEvent

    data class UpdateState(val state: ReservationGlobalState) : HouseOneTimeOptionEvent
    data class InitHouseOneTimeOptionState(
        val freeWorkList: List<WorkType.FreeType>,
        val paidWorkList: List<WorkType.PaidType>,
        val serviceUrl: String
    ) : HouseOneTimeOptionEvent

    /**
     * This case carries a HouseOneTimeOptionState, while UpdateState carries the
     * ReservationGlobalState.
     */
    data class InitStoreOptionState(val optionState: HouseOneTimeOptionState) : HouseOneTimeOptionEvent
}
