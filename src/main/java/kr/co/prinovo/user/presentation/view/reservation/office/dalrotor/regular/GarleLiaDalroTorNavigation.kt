/*
 * Closed set with one data-less navigation target, NextScreen, used as a singleton.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular

sealed interface GarleLiaDalroTorNavigation {
    data object NextScreen : GarleLiaDalroTorNavigation
}
