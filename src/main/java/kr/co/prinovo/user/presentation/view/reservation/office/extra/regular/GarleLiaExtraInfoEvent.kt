/*
 * Two cases, MoveNextScreen and Vibrate, each a data object.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular

sealed interface GarleLiaExtraInfoEvent {
    data object MoveNextScreen : GarleLiaExtraInfoEvent

    data object Vibrate : GarleLiaExtraInfoEvent
}
