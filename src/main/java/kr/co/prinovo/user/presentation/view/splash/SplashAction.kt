package kr.co.prinovo.user.presentation.view.splash

import agreement.VerificationStep
import androidx.annotation.StringRes

/**
 * One-off commands to the screen; ShowSnackbar carries a string resource ID, not the text itself.
 */
sealed interface SplashAction {
    data object StartKakaoLogin : SplashAction
    data object StartGoogleLogin : SplashAction
    data object ShowUpdateAvailableBottomSheet : SplashAction
    data class ShowSnackbar(@param:StringRes val messageRes: Int) : SplashAction
    data object RequestNotificationPermission : SplashAction
    data object ShowPermissionGuideDialog : SplashAction
    data class MoveToRegister(val nextScreen: VerificationStep) : SplashAction
    data object MoveToHome : SplashAction
}
