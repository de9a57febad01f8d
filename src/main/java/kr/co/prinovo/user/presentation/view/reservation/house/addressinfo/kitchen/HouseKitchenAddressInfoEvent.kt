/*
 * Two stateless signals for the kitchen address info screen: move on, or vibrate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen

sealed interface HouseKitchenAddressInfoEvent {
    data object MoveNextScreenAction : HouseKitchenAddressInfoEvent

    data object VibrateAction : HouseKitchenAddressInfoEvent
}
