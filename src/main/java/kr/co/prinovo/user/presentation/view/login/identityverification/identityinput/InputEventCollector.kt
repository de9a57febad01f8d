/*
 * Turns each IdentityInputUiEvent collected from a flow into one screen side effect: calling the
 * navigation callback, playing haptic feedback on the given View, or clearing focus through the
 * FocusManager.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import android.view.View
import androidx.compose.ui.focus.FocusManager
import app.common.performHapticWithType
import kotlinx.coroutines.flow.FlowCollector

internal class InputEventCollector(
    private val onMoveToNext: () -> Unit,
    private val view: View,
    private val focusManager: FocusManager,
) : FlowCollector<IdentityInputUiEvent> {
    override suspend fun emit(value: IdentityInputUiEvent) {
        // Each branch finishes inside emit, so the next event is not handled until this one
        // returns.
        when (value) {
            is IdentityInputUiEvent.MoveToNextScreen ->
                onMoveToNext()

            is IdentityInputUiEvent.Haptic ->
                performHapticWithType(view, value.hapticType)

            is IdentityInputUiEvent.ClearFocus ->
                focusManager.clearFocus()
        }
    }
}
