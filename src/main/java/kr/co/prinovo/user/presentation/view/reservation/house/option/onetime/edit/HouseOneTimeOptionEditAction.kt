/*
 * A sealed set of action values, some carrying a work type, a URL or a whole global state; because
 * the interface is sealed, a `when` over it can cover every case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit

import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface HouseOneTimeOptionEditAction {

    data object BackButtonClicked : HouseOneTimeOptionEditAction
    data class InitHouseOneTimeOptionEditState(
        val serviceUrl: String,
    ) : HouseOneTimeOptionEditAction

    data object FetchHouseOneTimeOptionEditState : HouseOneTimeOptionEditAction

    data object ClickMenu : HouseOneTimeOptionEditAction

    /**
     * The state type is written fully qualified instead of imported.
     */
    data class UpdateState(
        val state: app.di.reservation.ReservationGlobalState
    ): HouseOneTimeOptionEditAction

    /**
     * The paid and free actions take narrowed WorkType subtypes, so a free type cannot be sent as
     * a paid click.
     */
    data class OnClickPaidOption(
        val workType: WorkType.PaidType
    ): HouseOneTimeOptionEditAction

    data class OnClickFreeOption(
        val workType: WorkType.FreeType
    ): HouseOneTimeOptionEditAction

    /**
     * Unlike the two click actions above, the laundry actions accept any WorkType.
     */
    data class OnClickEditLaundryGuide(
        val workType: WorkType
    ): HouseOneTimeOptionEditAction

    data class OnClickEditLaundryLocation(
        val workType: WorkType
    ): HouseOneTimeOptionEditAction

    /**
     * The updated free type is paired with an isToggle flag.
     */
    data class UpdateFreeWork(
        val updatedFreeType: WorkType.FreeType,
        val isToggle: Boolean
    ) : HouseOneTimeOptionEditAction

    data class UpdatePaidWork(
        val updatedPaidType: WorkType.PaidType,
        val isToggle: Boolean
    ) : HouseOneTimeOptionEditAction

    data object OnClickSaveButton : HouseOneTimeOptionEditAction
}
