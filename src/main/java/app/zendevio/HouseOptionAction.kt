/*
 * Defines a sealed set of actions that a handler can match exhaustively with a when expression;
 * data classes carry work types or setup values, while data objects are single shared instances
 * with no fields.
 */
package app.zendevio

import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface HouseOptionAction {
    data class UpdateFreeWork(val updatedFreeType: WorkType.FreeType, val isToggle: Boolean) :
        HouseOptionAction

    data class UpdatePaidWork(val updatedPaidType: WorkType.PaidType, val isToggle: Boolean) :
        HouseOptionAction

    data class OnClickEditLaundryGuide(val workType: WorkType) : HouseOptionAction

    data class OnClickEditLaundryLocation(val workType: WorkType) : HouseOptionAction

    data class OnClickFreeOption(val workType: WorkType.FreeType) : HouseOptionAction

    data object OnBackPressed : HouseOptionAction

    /**
     * Carries both work lists and the service URL in one action, so a handler can set all three
     * values in a single step.
     */
    data class InitHouseOneTimeOptionState(
        val freeWorkList: List<WorkType.FreeType>,
        val paidWorkList: List<WorkType.PaidType>,
        val serviceUrl: String,
    ) : HouseOptionAction

    data object ClickMenu : HouseOptionAction

    data object FetchHouseOneTimeOptionState : HouseOptionAction

    data object SaveOption : HouseOptionAction
}
