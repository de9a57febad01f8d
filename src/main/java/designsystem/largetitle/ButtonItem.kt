package designsystem.largetitle

import androidx.compose.ui.graphics.Color
import app.theme2.AppTheme

/** The colour a large title is drawn in. */
enum class ButtonItem(val color: Color) {
    STANDARD(AppTheme.color.textPrimary),
}
