/*
 * Two events: move to the next screen, or vibrate the device.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

sealed interface OfficeOneTimeExtraInfoEvent {
    data object MoveNextScreen : OfficeOneTimeExtraInfoEvent

    data object Vibrate : OfficeOneTimeExtraInfoEvent
}
