/*
 * Keeps the current input mode in Compose snapshot state, so readers of inputMode recompose when
 * setInputMode changes it.
 */
package app.input2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

internal class InputModeHolder(
    initialMode: InputMode,
    private val onInputModeRequest: (InputMode) -> Boolean
) : InputModeManager {
    private val inputModeState = mutableStateOf(initialMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    /**
     * Does not change inputMode itself; only setInputMode updates the state.
     */
    override fun requestInputMode(mode: InputMode): Boolean {
        return onInputModeRequest(mode)
    }

    fun setInputMode(mode: InputMode) {
        inputModeState.value = mode
    }
}
