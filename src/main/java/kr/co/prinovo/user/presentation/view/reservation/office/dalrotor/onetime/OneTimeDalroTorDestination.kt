/*
 * Closed set holding one data-less destination, NextScreen, compared as a singleton.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime

sealed interface OneTimeDalroTorDestination {
    data object NextScreen : OneTimeDalroTorDestination
}
