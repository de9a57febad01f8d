/*
 * Draws a horizontal bar with a clickable left icon, an optional single-line title and optional
 * trailing content, taking all colours, sizes and spacing from a CDSMelsaVelState. One
 * MutableInteractionSource is shared by the icon's click handler and its ixBackground, and the
 * pressed flag collected from it picks the icon tint, so press feedback for the background and the
 * tint comes from the same touches.
 */
package melsavel

import app.designsystem.font.getCurrentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import app.compose.ixBackground
import app.compose.noRippleClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource

/**
 * When titleText is null, an empty weighted Spacer takes the title's place, so trailingContent
 * still sits at the end of the row rather than next to the icon.
 */
@Composable
fun CDSMelsaVel(
    modifier: Modifier = Modifier,
    state: CDSMelsaVelState = CDSMelsaVelState(),
    trailingContent: @Composable (() -> Unit)? = null,
    onLeftIconClick: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes the icon when a press starts or ends; the value is passed to getCurrentColor with
    // false as its second argument.
    val pressed by interactionSource.collectIsPressedAsState()

    // Padding comes before height, so containerHeight applies inside the padding; the default
    // padding is horizontal only, so the bar stays 44dp tall, and the background, applied first,
    // also covers the padded edges.
    Row(
        modifier =
            modifier
                .background(state.containerColor)
                .padding(state.containerPadding)
                .height(state.containerHeight),
        horizontalArrangement = Arrangement.spacedBy(state.containerGap),
        verticalAlignment = state.containerVerticalAlignment,
    ) {
        // Left Icon
        Icon(
            painter = painterResource(state.leftIconImg),
            contentDescription = null,
            modifier =
                Modifier
                    .size(state.leftIconSize)
                    .noRippleClickable(interactionSource = interactionSource, onClick = onLeftIconClick)
                    .ixBackground(
                        disabled = false,
                        background = state.iconTitleStyle.bgLeftIconColor,
                        interactionSource = interactionSource,
                    ),
            tint = state.iconTitleStyle.fgLeftIconColor.getCurrentColor(pressed, false),
        )

        // Title with fallback placeholder
        state.titleText?.let { title ->
            Text(
                text = title,
                modifier = Modifier.weight(1F),
                color = state.iconTitleStyle.fgTitleColor,
                textAlign = state.titleTextAlignment,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = state.titleFont,
            )
        } ?: run {
            // Weight 1 lets this gap take all leftover width, as the title would.
            Spacer(Modifier.weight(1F))
        }

        // Trailing Content
        trailingContent?.invoke()
    }
}
