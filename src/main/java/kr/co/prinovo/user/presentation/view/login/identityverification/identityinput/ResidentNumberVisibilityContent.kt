/*
 * Renders the two-part resident number section inside an AnimatedVisibility scope. It scrolls the
 * section into view once it has fully entered, and moves focus between the front and back fields
 * according to state.focusType. Two FocusRequesters are remembered and passed to
 * residentNumberSection. Two separate LaunchedEffects react when the transition reaches Visible.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.identity2.IdentityFieldOrder
import theme.LocalClearFocusHandle

internal class ResidentNumberVisibilityContent(
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val state: IdentityInputState,
    private val onFrontNumberChange: (String) -> Unit,
    private val onFrontNumberDone: () -> Unit,
    private val onBackNumberChange: (String) -> Unit,
    private val onBackNumberDone: () -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val frontFocusRequester = remember { FocusRequester() }
        val backFocusRequester = remember { FocusRequester() }
        val clearFocus = LocalClearFocusHandle.current

        // This effect is keyed only on the transition state, so the scroll runs once per entry and
        // does not repeat when focus moves between the two fields.
        LaunchedEffect(transition.currentState) {
            if (transition.currentState == EnterExitState.Visible) {
                bringIntoViewRequester.bringIntoView()
            }
        }

        // Unlike the carrier and phone sections, there is no delay here. Focus is asked for as
        // soon as the transition is Visible, and any other focusType leaves focus as it is.
        LaunchedEffect(transition.currentState, state.focusType) {
            if (transition.currentState == EnterExitState.Visible) {
                when (state.focusType) {
                    IdentityFieldOrder.RESIDENT_FRONT_NUMBER -> {
                        frontFocusRequester.requestFocus()
                        clearFocus()
                    }

                    IdentityFieldOrder.RESIDENT_BACK_NUMBER -> {
                        backFocusRequester.requestFocus()
                        clearFocus()
                    }

                    else -> Unit
                }
            }
        }

        // Focus moves only when state.focusType changes, so going from the front field to the back
        // field depends on the done callbacks leading to a new focusType.
        residentNumberSection(
            residentFrontNumber = state.residentFrontNumber,
            residentBackNumber = state.residentBackNumber,
            hasFrontError = state.hasResidentFrontNumberError,
            hasBackError = state.hasResidentBackNumberError,
            residentNumberErrorMessage = state.residentNumberErrorMessage,
            onFrontNumberChanged = onFrontNumberChange,
            onFrontNumberDone = onFrontNumberDone,
            onBackNumberChanged = onBackNumberChange,
            onBackNumberDone = onBackNumberDone,
            onDone = onDone,
            frontFocusRequester = frontFocusRequester,
            backFocusRequester = backFocusRequester,
        )
    }
}
