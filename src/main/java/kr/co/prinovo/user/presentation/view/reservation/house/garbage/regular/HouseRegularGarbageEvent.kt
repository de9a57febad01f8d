/*
 * Sealed set of one-off events for the regular garbage screen: a snackbar message, a reservation
 * error dialog, a move to a screen id, an optional URL, and an address check by id.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular

sealed interface HouseRegularGarbageEvent {
    data class ShowSnackbar(val message: String) : HouseRegularGarbageEvent
    data object ShowReservationErrorDialog : HouseRegularGarbageEvent
    data class MoveNextScreen(val nextScreenId: Int) : HouseRegularGarbageEvent
    /**
     * The URL is nullable, so a handler must cope with a missing link.
     */
    data class ShowExcludeService(val url: String?) : HouseRegularGarbageEvent
    data class ShowAddressCheckDialog(val addressId: Int) : HouseRegularGarbageEvent
}
