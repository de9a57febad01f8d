/*
 * Closed set of six stateless one-off signals for the kitchen address choice screen; every case is
 * a data object, so a when covering all six needs no else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen

sealed interface HouseKitchenAddressChoiceEvent {
    data object Next : HouseKitchenAddressChoiceEvent

    data object Refresh : HouseKitchenAddressChoiceEvent

    data object ShowConfirmDialog : HouseKitchenAddressChoiceEvent

    data object ShowSnackbarNotOpened : HouseKitchenAddressChoiceEvent

    data object ShowSnackbarNotSelected : HouseKitchenAddressChoiceEvent

    data object Vibrate : HouseKitchenAddressChoiceEvent
}
