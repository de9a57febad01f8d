/*
 * Holds how one dialog button looks and acts: its color role, disabled flag, label and click
 * callback. It also carries padding and a font that are the same for every button.
 */
package dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

data class CDSDialogButtonState(
    val color: CDSDialogButtonColor,
    val isDisabled: Boolean = false,
    val text: String = "",
    val clickListener: () -> Unit = {},
) {
    val padding: PaddingValues = PaddingValues(
        horizontal = 12.dp,
        vertical = 8.dp
    )

    val font: TextStyle
        // The getter is composable, so the font can only be read during composition.
        @Composable
        get() = AppTheme.font.Label1_SB_A11Y
}
