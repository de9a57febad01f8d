/*
 * Gives one enum entry per input-field state, each holding six colours passed in constructor
 * order: input text, background, left icon, placeholder, border and advice text. The colours are
 * read from AppTheme when the enum initializes.
 */
package textfield

import androidx.compose.ui.graphics.Color
import app.theme2.AppTheme

/** Colours of an input field in each state; ERROR and VIOLATION (too long) outline it in red. */
enum class TextFieldColor(
    val inputTextColor: Color,
    val backgroundColor: Color,
    val leftIconColor: Color,
    val placeholderColor: Color,
    val borderColor: Color,
    val adviceTextColor: Color,
) {
    NORMAL(
        AppTheme.color.textPrimary, AppTheme.color.fieldBG, AppTheme.color.textSupportIcon,
        AppTheme.color.textSupport, AppTheme.color.surfaceClear, AppTheme.color.textSupport,
    ),
    ERROR(
        AppTheme.color.textPrimary, AppTheme.color.fieldBG, AppTheme.color.textSupportIcon,
        AppTheme.color.textSupport, AppTheme.color.fieldError, AppTheme.color.textError,
    ),
    /**
     * Holds exactly the same colours as ERROR, so the two states look identical.
     */
    VIOLATION(
        AppTheme.color.textPrimary, AppTheme.color.fieldBG, AppTheme.color.textSupportIcon,
        AppTheme.color.textSupport, AppTheme.color.fieldError, AppTheme.color.textError,
    ),
    /**
     * Uses the disabled colour for the text, icon, placeholder and advice text, and a clear
     * border.
     */
    DISABLED(
        AppTheme.color.textDisabled, AppTheme.color.fieldDisabledBG, AppTheme.color.textDisabled,
        AppTheme.color.textDisabled, AppTheme.color.surfaceClear, AppTheme.color.textDisabled,
    ),
}
