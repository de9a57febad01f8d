/*
 * Events the view model emits for the screen: scroll to top, advance, confirm an address change,
 * or show a message.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address

sealed interface AddressChoiceUiEvent {
    data object Refresh : AddressChoiceUiEvent
    data object Next : AddressChoiceUiEvent
    data object ShowConfirmAddressChanged : AddressChoiceUiEvent
    data class ShowSnackbar(val message: String) : AddressChoiceUiEvent
}
