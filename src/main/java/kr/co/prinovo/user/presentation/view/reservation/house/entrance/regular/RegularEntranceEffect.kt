/*
 * Signals for the regular entrance screen: vibrate or advance.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular

sealed interface RegularEntranceEffect {
    data object Vibrate : RegularEntranceEffect

    data object MoveNextScreen : RegularEntranceEffect
}
