package textfield

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme2.AppTheme

/** What an input field shows: its text, helper and error texts, length limit and enabled state, and its fonts. */
interface InputFieldState {
    val cdsErrorText: String?
    val cdsHelperText: String?
    val cdsIsDisabled: Boolean
    val cdsMaxLength: Int
    val cdsInputText: TextFieldState?

    /** The fonts are read during composition. */
    val inputTextFont: TextStyle
        @Composable get() = AppTheme.font.Label1_R_A11Y

    val placeholderFont: TextStyle
        @Composable get() = AppTheme.font.Label1_R_A11Y

    val counterFont: TextStyle
        @Composable get() = AppTheme.font.Label4_R

    val adviceTextFont: TextStyle
        @Composable get() = AppTheme.font.Label4_R_A11Y
}
