/*
 * Renders a single-line tooltip bubble as a column that stacks an optional arrow above or below a
 * rounded, padded row holding an optional icon and a label. Every color, size, text and placement
 * comes from one CDSTooltipState. An UP direction draws the arrow before the body and DOWN draws
 * it after. The arrow is tinted with the body's background color so the two read as one shape.
 */
package tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun CDSTooltip(
    modifier: Modifier = Modifier,
    state: CDSTooltipState = CDSTooltipState(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (state.arrowDirection == ArrowDirection.UP) {
            CDSTooltipArrow(state = state)
        }

        // The width is capped at maxWidth. Because background comes before padding in the chain,
        // the rounded color also fills the padded area.
        Row(
            modifier = Modifier
                .widthIn(max = state.maxWidth)
                .background(state.tooltipStyle.backgroundColor, RoundedCornerShape(8.dp))
                .padding(
                    horizontal = state.leftRightPadding,
                    vertical = state.topBottomPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn only when a drawable resource id is set, and its end padding of
            // containerGap separates it from the label.
            state.leftIcon?.let {
                Icon(
                    painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = state.containerGap).size(state.iconSize),
                    tint = state.tooltipStyle.foregroundColor,
                )
            }
            // A single line with ellipsis makes labels wider than the capped row truncate instead
            // of wrapping.
            Text(
                text = state.label,
                color = state.tooltipStyle.foregroundColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = state.font,
            )
        }

        if (state.arrowDirection == ArrowDirection.DOWN) {
            CDSTooltipArrow(state = state)
        }
    }
}

@Composable
private fun ColumnScope.CDSTooltipArrow(state: CDSTooltipState, modifier: Modifier = Modifier) {
    // graphicsLayer translation is in pixels, so 1dp is converted first; at density 2.5 this gives
    // 2.5f.
    val displayMetricsInPx = with(LocalDensity.current) { 1.dp.toPx() }

    // The offset pads only the side the arrow is aligned to: start for LEFT and end for RIGHT. Any
    // other alignment gets no padding.
    val finalModifier =
        modifier
            .padding(
                start = if (state.tooltipAlignment == TooltipAlignment.LEFT) state.arrowOffset.dp else 0.dp,
                end = if (state.tooltipAlignment == TooltipAlignment.RIGHT) state.arrowOffset.dp else 0.dp,
            )
            .graphicsLayer {
                // Nudge the arrow 1dp toward the tooltip body
                translationY =
                    if (state.arrowDirection == ArrowDirection.UP) {
                        // Positive Y moves down, toward the body that sits below an UP arrow.
                        displayMetricsInPx
                    } else {
                        -displayMetricsInPx
                    }
            }

    // align positions the arrow horizontally within the Column, using the same alignment that
    // chose the padded side.
    Icon(
        painterResource(state.arrowDirection.arrowIconRes),
        contentDescription = null,
        modifier =
            finalModifier.align(
                alignment = state.tooltipAlignment.toComposeAlignment(),
            ),
        tint = state.tooltipStyle.backgroundColor,
    )
}
