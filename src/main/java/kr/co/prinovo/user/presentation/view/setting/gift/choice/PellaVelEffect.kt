/*
 * One-shot events a view model emits to show a message dialog or change screens.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

sealed interface PellaVelEffect {
    data class ShowDialog(val message: String) : PellaVelEffect
    data object MoveReceiverInputScreen : PellaVelEffect
    data object MovePayScreen : PellaVelEffect
}
