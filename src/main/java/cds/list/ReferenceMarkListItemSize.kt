package cds.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme2.AppTheme

enum class ReferenceMarkListItemSize {
    LARGE,
    MEDIUM,
    SMALL,
    X_SMALL;

    /** The accessible body style of each size, read during composition. */
    @Composable
    fun getFont(): TextStyle = when (this) {
        LARGE -> AppTheme.font.B1_R_A11Y
        MEDIUM -> AppTheme.font.B2_R_A11Y
        SMALL -> AppTheme.font.B3_R_A11Y
        X_SMALL -> AppTheme.font.B4_R_A11Y
    }
}
