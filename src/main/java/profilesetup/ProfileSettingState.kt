/*
 * Screen state for editing the profile name; the view model's reducer returns a copy of it for
 * each action.
 */
package profilesetup

import kr.co.prinovo.common.base.ScreenTransition
import androidx.compose.foundation.text.input.TextFieldState

data class ProfileSettingState(
    val navigationType: ScreenTransition = ScreenTransition.BACK_B,
    val name: TextFieldState = TextFieldState(),
    val nameErrorMessage: String? = null,
    val hint: String = "",
    val buttonEnabled: Boolean = false
)
