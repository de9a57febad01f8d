/*
 * Two stateless signals, next and refresh, for the one-room address choice screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

sealed interface OneRoomAddressChoiceEvent {
    data object NextAction : OneRoomAddressChoiceEvent

    data object RefreshAction : OneRoomAddressChoiceEvent
}
