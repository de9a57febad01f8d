/*
 * Holds the settings for a multi-line text area as a data class and passes them to shared
 * input-field code through InputFieldState, each override returning the matching constructor
 * value. The typed text lives in a mutable TextFieldState held by reference.
 */
package textfield

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.unit.dp

data class CDSTextAreaState(
    val isDisabled: Boolean = DEFAULT_IS_DISABLED,
    val placeholder: String = DEFAULT_PLACEHOLDER,
    val inputText: TextFieldState? = TextFieldState(),
    val helperText: String? = DEFAULT_HELPER_TEXT,
    val errorText: String? = DEFAULT_ERROR_TEXT,
    val maxLength: Int = DEFAULT_MAX_LENGTH,
    val hasCounter: Boolean = DEFAULT_HAS_COUNTER,
): InputFieldState {
    override val cdsInputText: TextFieldState? get() = inputText
    override val cdsHelperText: String? get() = helperText
    override val cdsErrorText: String? get() = errorText
    override val cdsMaxLength: Int get() = maxLength
    override val cdsIsDisabled: Boolean get() = isDisabled

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy.
     */
    val containerMinHeight = 100.dp

    internal companion object {
        const val DEFAULT_IS_DISABLED: Boolean = false
        const val DEFAULT_PLACEHOLDER: String = ""
        const val DEFAULT_MAX_LENGTH: Int = 200
        const val DEFAULT_HAS_COUNTER: Boolean = false

        internal val DEFAULT_INPUT_TEXT: TextFieldState = TextFieldState()
        internal val DEFAULT_HELPER_TEXT: String? = null
        internal val DEFAULT_ERROR_TEXT: String? = null
    }
}
