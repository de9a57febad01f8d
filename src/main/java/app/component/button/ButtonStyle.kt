/*
 * Holds the colour and size choices for a button as two enums. ButtonStyle gives the fill, the
 * label colour and an outline colour that defaults to null. ButtonSize gives the corner radius,
 * the paddings for square and rounded shapes, and the label text style.
 */
package app.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/** Colours of a PrinovoButton: fill, label and an optional outline. */
enum class ButtonStyle(val buttonColor: Color, val textColor: Color, val strokeColor: Color? = null) {
    PRIMARY(AppTheme.color.BTNPrimary, AppTheme.color.textOnTint),
    SECONDARY(AppTheme.color.BTNSecondary, AppTheme.color.textPrimary),
    SECONDARY_COMMERCE(AppTheme.color.BTNSecondarySubtle, AppTheme.color.textPrimary),
    /**
     * This is the only style given a third colour, so it is the only one whose strokeColor is not
     * null and that draws an outline.
     */
    LINED_SECONDARY(AppTheme.color.BTNLinedSecondary, AppTheme.color.textPrimary, AppTheme.color.BTNBorder),
    TERTIARY(AppTheme.color.BTNTertiary, AppTheme.color.textOnTint),
    ACCENT(AppTheme.color.BTNPrimarySubtle, AppTheme.color.textAccentSubdued),
    WARNING(AppTheme.color.BTNWarning, AppTheme.color.textOnTint),
    SOLID_DISABLE(AppTheme.color.BTNDisabled, AppTheme.color.textDisabled),
}

/** Corner, paddings (square and rounded shapes) and label style of a PrinovoButton per size. */
enum class ButtonSize(
    val cornerSize: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val roundedHorizontalPadding: Dp,
    val roundedVerticalPadding: Dp,
) {
    /**
     * Rounded shapes keep the square vertical padding and widen only the horizontal padding by
     * 4dp. For example, SMALL goes from 12dp to 16dp and MEDIUM from 16dp to 20dp.
     */
    SMALL(6.dp, 12.dp, 10.dp, 16.dp, 10.dp),
    MEDIUM(8.dp, 16.dp, 14.dp, 20.dp, 14.dp),
    LARGE(8.dp, 20.dp, 17.dp, 24.dp, 17.dp);

    /**
     * The getter is composable because it reads AppTheme.font, so textStyle can only be read
     * during composition, unlike the other properties.
     */
    val textStyle: TextStyle
        @Composable
        get() = when (this) {
            SMALL -> AppTheme.font.Label3_SB
            MEDIUM -> AppTheme.font.Label2_SB
            LARGE -> AppTheme.font.Label1_SB
        }
}
