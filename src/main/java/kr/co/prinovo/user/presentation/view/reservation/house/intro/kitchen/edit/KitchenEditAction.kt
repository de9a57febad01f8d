/*
 * Defines the actions the kitchen edit view model reduces: user clicks, loaded data fed back as
 * actions, and internal steps for refreshing the price and saving.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit

import kr.co.prinovo.user.network.model.reservation.intro.KitchenIntro
import app.di.kitchen.HouseKitchenReservationGlobalState

sealed interface KitchenEditAction {
    data class UpdateState(val state: HouseKitchenReservationGlobalState) : KitchenEditAction
    data class UpdateKitchenIntroData(val result: KitchenIntro) : KitchenEditAction
    data object HoodOptionClicked : KitchenEditAction

    /** 서비스 보장 웹 연결 */
    data object MenuClicked : KitchenEditAction

    /** 뒤로가기 클릭 */
    data object BackButtonClicked : KitchenEditAction

    /**
     * Sent internally after intro data loads and after each hood toggle.
     */
    data object RefreshPrice : KitchenEditAction
    data object SavePartialOption : KitchenEditAction

    data class UpdatePrice(val price: Int?) : KitchenEditAction
}
