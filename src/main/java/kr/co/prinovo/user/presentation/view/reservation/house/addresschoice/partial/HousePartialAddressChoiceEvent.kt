/*
 * Closed set of six stateless one-off signals for the partial address choice screen; every case is
 * a singleton data object, so a when listing all six needs no else.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial

sealed interface HousePartialAddressChoiceEvent {
    data object NextAction : HousePartialAddressChoiceEvent

    data object RefreshAction : HousePartialAddressChoiceEvent

    data object ShowSnackbarNotSelectedAction : HousePartialAddressChoiceEvent

    data object ShowSnackbarNotOpenedAction : HousePartialAddressChoiceEvent

    data object ShowConfirmDialogAction : HousePartialAddressChoiceEvent

    data object VibrateAction : HousePartialAddressChoiceEvent
}
