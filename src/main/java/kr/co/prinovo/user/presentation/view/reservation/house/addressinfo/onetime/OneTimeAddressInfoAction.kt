/*
 * Two stateless one-off events the one-time screen reacts to: vibrate, or navigate onward.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime

sealed interface OneTimeAddressInfoAction {
    data object MoveNextScreen : OneTimeAddressInfoAction

    data object Vibrate : OneTimeAddressInfoAction
}
