package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

/**
 * Actions the partial address info screen emits. Every case is a stateless singleton reached
 * through INSTANCE.
 */
sealed interface PartialAddressInfoAction {
    data object MoveNextScreen : PartialAddressInfoAction

    data object Vibrate : PartialAddressInfoAction
}
