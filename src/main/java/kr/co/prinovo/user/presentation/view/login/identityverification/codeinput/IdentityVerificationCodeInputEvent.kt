/*
 * One-off events that the code input view model emits for the screen to act on once, such as a
 * snackbar, a haptic buzz, closing the screen or refocusing the code field.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput

import app.common.HapticType
import kr.co.prinovo.user.network.model.user.IdentityVerificationAlert

sealed interface IdentityVerificationCodeInputEvent {
    data class ShowSnackbar(val message: String) : IdentityVerificationCodeInputEvent
    data class ShowIdentityVerificationAlert(
        val alert: IdentityVerificationAlert,
        val onOkClick: () -> Unit
    ) : IdentityVerificationCodeInputEvent

    data class Haptic(val hapticType: HapticType) : IdentityVerificationCodeInputEvent
    data object Finish : IdentityVerificationCodeInputEvent
    data object FocusInputField : IdentityVerificationCodeInputEvent
}
