/*
 * Lists the actions the splash view model accepts, and the dialog submits them through
 * submitViewModelAction. Being sealed, a when over SplashAction can cover every case without an
 * else branch.
 */
package kr.co.prinovo.user.presentation.view.splash

import app.home.setup.LoginType

sealed interface SplashAction {

    /**
     * The login type is nullable, so this action can also carry the absence of a previous login.
     */
    data class SetLastLoginType(val loginType: LoginType?) : SplashAction
    data object CheckForInAppUpdate : SplashAction
    data object FetchSplashConfig : SplashAction
    data object CloseInAppUpdate : SplashAction
    data object NextStep : SplashAction
    data object MoveToNextRegisterScreen : SplashAction
    data object OnClickPermissionGuide : SplashAction
    data object ShowUpdateProgress : SplashAction
    data class OnClickLogin(val loginType: LoginType) : SplashAction
    data object CheckLoginStatus : SplashAction
    data class UpdateLoginResult(val login: LoginState) : SplashAction
    data class UpdateButtonsVisible(val isVisible: Boolean) : SplashAction
    data class UpdateProgress(val progress: Float) : SplashAction
}
