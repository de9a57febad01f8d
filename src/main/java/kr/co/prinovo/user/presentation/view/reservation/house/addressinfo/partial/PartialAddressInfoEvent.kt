package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

/**
 * Events the partial address info screen emits. Every case is a stateless singleton reached
 * through INSTANCE.
 */
sealed interface PartialAddressInfoEvent {
    data object MoveNextScreen : PartialAddressInfoEvent

    data object Vibrate : PartialAddressInfoEvent
}
