/*
 * Events the garbage screen handles once: go to a destination id, or show a snackbar, address
 * check dialog, exclusion notice or error dialog.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import androidx.annotation.IdRes

sealed interface NavigationEvent {
    data class MoveNextScreen(
        @IdRes val nextScreenId: Int,
    ) : NavigationEvent

    data class ShowSnackbar(
        val message: String,
    ) : NavigationEvent

    data class ShowAddressCheckDialog(
        val addressId: Int,
    ) : NavigationEvent

    /**
     * The url may be null.
     */
    data class ShowExcludeService(val url: String?) : NavigationEvent

    data object ShowReservationErrorDialog : NavigationEvent
}
