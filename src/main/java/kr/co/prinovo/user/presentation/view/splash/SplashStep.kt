/*
 * Sealed set of stages in the splash flow; the two image steps carry a theme flag plus either a
 * delay or a skip flag.
 */
package kr.co.prinovo.user.presentation.view.splash

sealed interface SplashStep {
    data class SplashImageStep(val isLightTheme: Boolean, val imageDelay: Long) : SplashStep
    data object PermissionStep : SplashStep
    data object InAppUpdateStep : SplashStep
    data object LoginCheckStep : SplashStep
    data class LoginImageStep(val isLightTheme: Boolean, val isSkipSplash: Boolean) : SplashStep
    data object EndStep : SplashStep
}
