/*
 * What the splash logic asks its view to do: start one of two sign-ins, show the update sheet, a
 * snackbar from a string resource or the permission prompts, or move to registration at a given
 * verification step or to home.
 */
package kr.co.prinovo.user.presentation.view.splash

import agreement.VerificationStep
import androidx.annotation.StringRes

sealed interface SplashEvent {
    data object StartKakaoLogin : SplashEvent
    data object StartGoogleLogin : SplashEvent
    data object ShowUpdateAvailableBottomSheet : SplashEvent
    data class ShowSnackbar(@param:StringRes val messageRes: Int) : SplashEvent
    data object RequestNotificationPermission : SplashEvent
    data object ShowPermissionGuideDialog : SplashEvent
    data class MoveToRegister(val nextScreen: VerificationStep) : SplashEvent
    data object MoveToHome : SplashEvent
}
