/*
 * Models the outcome of a social login: either a provider token with its login type, or an error.
 */
package kr.co.prinovo.user.presentation.view.splash

import app.home.setup.LoginType

sealed class LoginState {
    data class AuthData(val loginType: LoginType, val token: String): LoginState()
    data class Error(val throwable: Throwable): LoginState()
}
