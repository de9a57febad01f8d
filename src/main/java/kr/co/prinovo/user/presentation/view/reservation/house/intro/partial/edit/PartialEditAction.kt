/*
 * Defines the actions handled by the partial-option edit screen's reducer. Some carry incoming
 * data: shared reservation state, intro content and a fetched price. Others are user input (option
 * tap, save, menu, back) or the internal price-refresh request.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit

import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.intro.PartialIntro

sealed interface PartialEditAction {

    data class UpdateState(val state: HousePartialReservationGlobalState) : PartialEditAction

    data class UpdatePartialIntroData(val result: PartialIntro) : PartialEditAction

    /**
     * Position in the state's optionList, not the option's count.
     */
    data class PartialOptionClicked(
        val index: Int
    ) : PartialEditAction

    data object SavePartialOption : PartialEditAction

    data object MenuClicked : PartialEditAction

    data object BackButtonClicked : PartialEditAction

    /**
     * Starts a price request; its result comes back later as UpdatePrice.
     */
    data object RefreshPrice : PartialEditAction

    data class UpdatePrice(
        val price: Int?
    ) : PartialEditAction
}
