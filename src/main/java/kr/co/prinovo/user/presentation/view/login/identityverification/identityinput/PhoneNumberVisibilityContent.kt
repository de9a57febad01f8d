/*
 * Renders the phone number section inside an AnimatedVisibility scope and focuses its field when
 * state.focusType is PHONE_NUMBER. The FocusRequester is remembered here and passed to
 * phoneNumberSection. Focus is requested only once the enter transition is Visible and a further
 * 100 ms has passed.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.identity2.IdentityFieldOrder
import kotlinx.coroutines.delay
import theme.LocalClearFocusHandle

internal class PhoneNumberVisibilityContent(
    private val state: IdentityInputState,
    private val onPhoneNumberChange: (String) -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val focusRequester = remember { FocusRequester() }
        val clearFocus = LocalClearFocusHandle.current

        // If focusType or the transition state changes during the 100 ms wait, this run is
        // cancelled and a new one starts, so focus goes only to the latest target.
        LaunchedEffect(transition.currentState, state.focusType) {
            if (transition.currentState != EnterExitState.Visible) return@LaunchedEffect

            delay(timeMillis = 100)

            // focusType is checked after the delay, so the value used is the one current when the
            // effect run began, not a later one.
            if (state.focusType == IdentityFieldOrder.PHONE_NUMBER) {
                focusRequester.requestFocus()
                clearFocus()
            }
        }

        phoneNumberSection(
            phoneNumber = state.phoneNumber,
            phoneNumberErrorMessage = state.phoneNumberErrorMessage,
            onPhoneNumberChanged = onPhoneNumberChange,
            onDone = onDone,
            focusRequester = focusRequester,
        )
    }
}
