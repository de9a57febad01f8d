package app.sectiontitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme2.AppTheme

enum class TitleSize {
    LARGE,
    MEDIUM,
    SMALL;

    /** Must run inside composition, since the theme's fonts are read there. */
    @Composable
    fun getFont(): TextStyle = when (this) {
        LARGE -> AppTheme.font.T1_B
        MEDIUM -> AppTheme.font.T2_SB
        SMALL -> AppTheme.font.T3_SB
    }
}
