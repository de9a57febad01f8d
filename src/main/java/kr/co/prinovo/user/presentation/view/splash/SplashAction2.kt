package kr.co.prinovo.user.presentation.view.splash

import app.home.setup.LoginType

/**
 * Actions handled by the splash screen. SetLastLoginType accepts null, while OnClickLogin always
 * carries a login type.
 */
sealed interface SplashAction2 {

    data class SetLastLoginType(val loginType: LoginType?) : SplashAction2
    data object CheckForInAppUpdate : SplashAction2
    data object FetchSplashConfig : SplashAction2
    data object CloseInAppUpdate : SplashAction2
    data object NextStep : SplashAction2
    data object MoveToNextRegisterScreen : SplashAction2
    data object OnClickPermissionGuide : SplashAction2
    data object ShowUpdateProgress : SplashAction2
    data class OnClickLogin(val loginType: LoginType) : SplashAction2
    data object CheckLoginStatus : SplashAction2
    data class UpdateLoginResult(val login: LoginState) : SplashAction2
    data class UpdateButtonsVisible(val isVisible: Boolean) : SplashAction2
    data class UpdateProgress(val progress: Float) : SplashAction2
}
