/*
 * Renders the mobile carrier section inside an AnimatedVisibility scope and moves focus to it when
 * state.focusType points at the carrier field. The FocusRequester made here is attached to the
 * section's modifier. A LaunchedEffect keyed on the enter/exit state and focusType asks for focus
 * only after the enter transition is done.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.identity2.IdentityFieldOrder
import kotlinx.coroutines.delay
import theme.LocalClearFocusHandle

internal class MobileCarrierVisibilityContent(
    private val state: IdentityInputState,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val focusRequester = remember { FocusRequester() }
        val clearFocus = LocalClearFocusHandle.current

        // The effect restarts whenever either key changes, which cancels a pending delay, so a
        // focusType change during the wait is checked against the new value.
        LaunchedEffect(transition.currentState, state.focusType) {
            if (transition.currentState != EnterExitState.Visible) return@LaunchedEffect

            delay(timeMillis = 100)

            if (state.focusType == IdentityFieldOrder.MOBILE_CARRIER) {
                focusRequester.requestFocus()
                clearFocus()
            }
        }

        // focusRequester is placed before focusable so the requester binds to the focus target
        // that focusable adds.
        mobileCarrierSection(
            selectedCarrier = state.mobileCarrier,
            onCarrierChange = onDone,
            errorMessage = state.mobileCarrierErrorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .focusable(),
        )
    }
}
