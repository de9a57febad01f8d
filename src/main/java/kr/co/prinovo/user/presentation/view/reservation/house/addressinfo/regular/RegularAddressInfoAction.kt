/*
 * Two stateless signals for the regular address info screen: move on, or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular

sealed interface RegularAddressInfoAction {
    data object MoveNextScreen : RegularAddressInfoAction

    data object Vibrate : RegularAddressInfoAction
}
