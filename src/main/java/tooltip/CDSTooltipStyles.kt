package tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.res2.DrawableRes
import app.theme2.AppTheme

/** Tooltip bubble colours: fill and text/icon. */
enum class CDSTooltipStyle(val backgroundColor: Color, val foregroundColor: Color) {
    AccentSubdued(AppTheme.color.surfaceAccentSubdued, AppTheme.color.textOnTint),
    Tertiary(AppTheme.color.surfaceTertiary, AppTheme.color.textOnTint),
}

/** Which side of the bubble the arrow points out of, and its drawable. */
enum class ArrowDirection(val arrowIconRes: Int) {
    UP(DrawableRes.ic_tooltip_arrowup),
    DOWN(DrawableRes.ic_tooltip_arrow),
}

/** Where the arrow sits along the bubble, and its default inset (dp) from that side. */
enum class TooltipAlignment(val defaultSpaceOffsetArrow: Int) {
    LEFT(16),
    CENTER(0),
    RIGHT(16);

    fun toComposeAlignment(): Alignment.Horizontal = when (this) {
        LEFT -> Alignment.Start
        CENTER -> Alignment.CenterHorizontally
        RIGHT -> Alignment.End
    }
}
