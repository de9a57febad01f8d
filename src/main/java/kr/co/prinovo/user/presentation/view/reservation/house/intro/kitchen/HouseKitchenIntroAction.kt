/*
 * Defines the actions the kitchen intro view model reduces: user clicks, a page-view log, a reload
 * request, and delivery of loaded intro data.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen

import kr.co.prinovo.user.network.model.reservation.intro.KitchenIntro

sealed interface HouseKitchenIntroAction {
    data object RefreshKitchenIntro: HouseKitchenIntroAction
    /**
     * Submitted after the intro fetch finishes, and the only action that fills the screen's
     * content fields.
     */
    data class UpdateKitchenIntroData(val result: KitchenIntro): HouseKitchenIntroAction
    data object LogViewPage: HouseKitchenIntroAction
    data object HoodOptionClicked: HouseKitchenIntroAction
    data object MenuClicked: HouseKitchenIntroAction
    data object NextButtonClicked: HouseKitchenIntroAction
}
