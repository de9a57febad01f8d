/*
 * Button sizes and shapes: each constant fixes height, corner radius, horizontal padding and
 * icon-to-text gap, and font picks the label style by size class. A Fixed constant shares height,
 * radius and gap with the Wrap constant of the same size and shape, and Wrap has the wider
 * padding, e.g. FixedXsRect 2 against WrapXsRect 12.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme2.AppTheme

enum class ButtonType(
    val height: Int,
    val radius: Int,
    val horizontalPadding: Int,
    val gapBetweenIconAndText: Int,
) {
    FixedXsRect(32, 6, 2, 4),
    FixedSmRect(40, 6, 4, 4),
    FixedMdRect(48, 8, 8, 6),
    FixedLgRect(56, 8, 12, 6),
    /**
     * Round radii are half the height (40 → 20, 56 → 28).
     */
    FixedXsRound(40, 20, 4, 4),
    FixedSmRound(48, 24, 8, 4),
    FixedMdRound(52, 26, 12, 6),
    FixedLgRound(56, 28, 16, 6),
    WrapXsRect(32, 6, 12, 4),
    WrapSmRect(40, 6, 16, 4),
    WrapMdRect(48, 8, 20, 6),
    WrapLgRect(56, 8, 24, 6),
    WrapXsRound(40, 20, 16, 4),
    WrapSmRound(48, 24, 20, 4),
    WrapMdRound(52, 26, 24, 6),
    WrapLgRound(56, 28, 28, 6);

    /** The font depends only on size: Xs uses Label4, Sm Label3, Md Label2 and Lg Label1. */
    val font: TextStyle
        @Composable
        get() = when (this) {
            FixedXsRect, WrapXsRect, FixedXsRound, WrapXsRound -> AppTheme.font.Label4_SB
            FixedSmRect, WrapSmRect, FixedSmRound, WrapSmRound -> AppTheme.font.Label3_SB
            FixedMdRect, WrapMdRect, FixedMdRound, WrapMdRound -> AppTheme.font.Label2_SB
            FixedLgRect, WrapLgRect, FixedLgRound, WrapLgRound -> AppTheme.font.Label1_SB
        }
}
