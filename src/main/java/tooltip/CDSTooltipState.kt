/*
 * Holds the inputs for CDSTooltip: caller-set text, style, arrow direction, optional icon resource
 * and alignment, plus fixed dimensions. arrowOffset defaults from the chosen alignment and is read
 * as dp when the arrow is padded.
 */
package tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

class CDSTooltipState(
    val label: String = "",
    val tooltipStyle: CDSTooltipStyle = CDSTooltipStyle.AccentSubdued,
    val arrowDirection: ArrowDirection = ArrowDirection.UP,
    val leftIcon: Int? = null,
    val tooltipAlignment: TooltipAlignment = TooltipAlignment.LEFT,
    val arrowOffset: Int = tooltipAlignment.defaultSpaceOffsetArrow,
) {
    val iconSize: Dp = 16.dp
    val topBottomPadding: Dp = 8.dp
    val leftRightPadding: Dp = 12.dp
    val containerGap: Dp = 6.dp
    val maxWidth: Dp = 300.dp

    /**
     * The composable getter means the font can only be read during composition.
     */
    val font: TextStyle @Composable get() = AppTheme.font.Label3_R
}
