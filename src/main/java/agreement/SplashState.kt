/*
 * Immutable snapshot of the splash screen: the loaded config, the last login type, button
 * visibility, update progress and the current step, with every field defaulting to empty or off.
 */
package agreement

import app.home.setup.LoginType
import kr.co.prinovo.user.network.model.SplashConfig
import kr.co.prinovo.user.presentation.view.splash.SplashStep

data class SplashState(
    val splashConfig: SplashConfig? = null,
    val lastLoginType: LoginType? = null,
    val buttonsVisible: Boolean = false,
    val showUpdateProgress: Boolean = false,
    val updateProgress: Float = 0f,
    val step: SplashStep? = null
)
