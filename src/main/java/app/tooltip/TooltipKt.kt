/*
 * Draws a tooltip: a rounded box holding an optional warning icon and the text, with an arrow icon
 * below it, and fades and slides it in and then out again. The local flag visibleState drives a
 * MutableTransitionState, and updateTransition derives alpha and a vertical pixel offset from it,
 * which are applied in a graphics layer. One effect sets the flag after animationState's start
 * delay. The other clears it after the hide delay once the show transition is under way or
 * settled, so the tooltip disappears by itself.
 */
package app.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res.DrawableRes
import app.theme2.AppTheme
import kotlinx.coroutines.delay

@Composable
fun Tooltip(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.font.Label3_R,
    backgroundColor: Color = AppTheme.color.surfaceAccentSubdued,
    contentColor: Color = AppTheme.color.textInverse,
    style: CalleTec = CalleTec.Medium,
    arrowPadding: Dp = 24.dp,
    showWarningIcon: Boolean = true,
    visible: Boolean = true,
    animationState: TooltipAnimationState = TooltipAnimationState()
) {
    var visibleState by remember { mutableStateOf(false) }
    val displayed = remember { MutableTransitionState(false) }
    // Reassigned on every recomposition so the transition always heads toward the current value of
    // visibleState.
    displayed.targetState = visibleState
    
    // graphicsLayer translation is in pixels, so the dp offset is scaled here; for example,
    // translateY 8 at density 2.5 gives 20 px when shown and 0 when hidden.
    val density = LocalDensity.current.density
    
    val transition = updateTransition(displayed, label = "tooltipAnimation")

    val translateY: State<Float> =
        transition.animateFloat(
            label = "tooltipOffset",
            transitionSpec = { tween(durationMillis = animationState.animationDurationMillis) },
        ) { state -> if (state) animationState.translateY.dp.value * density else 0f }

    val alpha: State<Float> =
        transition.animateFloat(
            label = "tooltipAlpha",
            transitionSpec = { tween(durationMillis = animationState.animationDurationMillis) },
        ) { state -> if (state) 1f else 0f }

    // Keyed on visible, so this runs on entry into composition and when visible changes, not on
    // every recomposition.
    LaunchedEffect(visible) {
        // The visibleState check skips the delay when the tooltip is already showing; if visible
        // flips to false and back to true after a hide, it is shown again.
        if (!visibleState && visible) {
            delay(animationState.startDelayMillis)
            visibleState = true
        }
    }

    // Hides the tooltip again once the show animation has settled
    LaunchedEffect(displayed.isIdle) {
        // Relaunches each time isIdle flips, which cancels a pending delay, so the countdown
        // restarts from the latest flip; the targetState check keeps the settle after hiding from
        // scheduling another hide.
        if (displayed.targetState && visible) {
            delay(animationState.hideAnimationDurationMillis)
            visibleState = false
        }
    }

    Column(
        modifier = modifier.graphicsLayer {
            // Reading the animated values inside the layer block updates them per frame without
            // recomposing the content.
            this.alpha = alpha.value
            translationY = translateY.value
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes from style, and the icon's trailing gap below also comes from style.
        Row(
            modifier =
                Modifier
                    .background(backgroundColor, RoundedCornerShape(8.dp))
                    .padding(
                        horizontal = style.horizontalPadding.dp,
                        vertical = style.verticalPadding.dp,
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showWarningIcon) {
                Icon(
                    painter = painterResource(DrawableRes.ic_warning_s16),
                    contentDescription = null,
                    modifier = Modifier.padding(end = style.iconTextSpacePadding.dp),
                    tint = contentColor
                )
            }
            Text(
                text = text,
                color = contentColor,
                style = textStyle
            )
        }
        // Tinted with backgroundColor so the arrow matches the box, and indented from the start
        // edge by arrowPadding.
        Icon(
            painter = painterResource(DrawableRes.ic_tooltip_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = arrowPadding)
                .graphicsLayer {
                    // Shifts the arrow up by 0.6 px so it overlaps the box's bottom edge slightly.
                    translationY = -0.6f
                },
            tint = backgroundColor
        )
    }
}
