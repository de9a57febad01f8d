/*
 * Closed set of six stateless one-off signals for the full address choice screen; each is a
 * singleton data object, so an exhaustive when needs no else.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full

sealed interface HouseFullAddressChoiceEvent {
    data object Next : HouseFullAddressChoiceEvent

    data object Refresh : HouseFullAddressChoiceEvent

    data object ShowConfirmDialog : HouseFullAddressChoiceEvent

    data object ShowNotOpenedSnackbar : HouseFullAddressChoiceEvent

    data object ShowNotSelectedSnackbar : HouseFullAddressChoiceEvent

    data object Vibrate : HouseFullAddressChoiceEvent
}
