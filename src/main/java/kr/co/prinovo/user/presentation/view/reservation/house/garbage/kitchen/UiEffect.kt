/*
 * One-off effects for the garbage screen: dialogs, an exclusion notice with an optional url, and
 * navigation to a destination id.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen

sealed interface UiEffect {
    data class ShowAddressCheckDialog(val addressId: Int) : UiEffect
    data class ShowExcludeService(val url: String?) : UiEffect
    data object ShowReservationErrorDialog : UiEffect
    data class MoveNextScreen(val nextScreenId: Int) : UiEffect
}
