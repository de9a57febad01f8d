package melsavel

import androidx.compose.ui.graphics.Color
import app.designsystem.font.CdsColorRule
import app.designsystem.font.ClearButtonColors2
import app.designsystem.font.ColorState
import app.designsystem.font.TokenColorState

/** The colours of the navigation bar's back icon (background and tint by touch state) and title. */
sealed class IconTitleStyle(
    val bgLeftIconColor: ColorState,
    val fgLeftIconColor: ColorState,
    val fgTitleColor: Color,
) {
    data object Standard : IconTitleStyle(ClearButtonColors2, StandardIconColors, CdsColorRule.textPrimary)

    private object StandardIconColors : TokenColorState(
        CdsColorRule.textPrimary,
        CdsColorRule.textPrimaryHovered,
        CdsColorRule.textPrimaryPressed,
        CdsColorRule.textDisabled,
    )
}
