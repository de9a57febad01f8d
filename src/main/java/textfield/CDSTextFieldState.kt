/*
 * Holds the settings for a single-line text field with an optional left icon and a clear button,
 * and passes them to shared input-field code through InputFieldState. The typed text lives in a
 * mutable TextFieldState held by reference, which clearButtonDidTap empties in place while every
 * other value stays unchanged.
 */
package textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import designsystem.R
import app.theme2.AppTheme

data class CDSTextFieldState(
    val isDisabled: Boolean = DEFAULT_IS_DISABLED,
    @DrawableRes val leftIconImage: Int? = DEFAULT_LEFT_ICON_IMAGE,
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

    val clearButtonImage = R.drawable.ic_delete_fill_s16
    val clearButtonColor = AppTheme.color.textSupport

    /**
     * Does nothing when inputText is null; otherwise it clears the shared text, so any holder of
     * that TextFieldState sees it empty.
     */
    fun clearButtonDidTap() {
        inputText?.let { it.clearText() }
    }

    internal companion object {
        const val DEFAULT_IS_DISABLED: Boolean = false
        const val DEFAULT_PLACEHOLDER: String = ""
        const val DEFAULT_MAX_LENGTH: Int = 30
        const val DEFAULT_HAS_COUNTER: Boolean = false

        internal val DEFAULT_LEFT_ICON_IMAGE: Int = R.drawable.ic_search_s16
        internal val DEFAULT_INPUT_TEXT: TextFieldState = TextFieldState()
        internal val DEFAULT_HELPER_TEXT: String? = null
        internal val DEFAULT_ERROR_TEXT: String? = null
    }
}
