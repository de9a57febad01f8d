/*
 * Sealed set of one-shot UI events: navigate to a destination id, show a snackbar, an error
 * dialog, or an address check dialog.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import androidx.annotation.IdRes

sealed interface PartialGarbageEvent {
    data class MoveNextScreen(@IdRes val screenId: Int) : PartialGarbageEvent
    data class ShowSnackbar(val message: String) : PartialGarbageEvent
    data object ShowReservationErrorDialog : PartialGarbageEvent

    data class ShowAddressCheckDialog(val addressId: Int) : PartialGarbageEvent
}
