/*
 * Shows a service-time tooltip that fades in when first composed, holds for two seconds and then
 * fades out. A MutableTransitionState drives a transition whose animated alpha is applied through
 * graphicsLayer, so the tooltip keeps its layout space while invisible. Two LaunchedEffects change
 * the target state: one on entry, and one whenever the transition's idle flag changes.
 */
package app.reservation.officedatetime

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import app.res2.StringResources
import kotlinx.coroutines.delay
import tooltip.ArrowDirection
import tooltip.CDSTooltip
import tooltip.CDSTooltipState
import tooltip.TooltipAlignment
import tooltip.CDSTooltipStyle

@Composable
fun OfficeServiceTimeTooltip(
    modifier: Modifier = Modifier
) {
    // Fade length in milliseconds for each direction; with the hold below, a full cycle is about
    // 400 + 2000 + 400 = 2800 ms.
    val animationDuration = 400
    val timeMillis = 2000L

    // Starts hidden (false), so the first frame draws alpha 0 and there is something to fade in
    // from.
    val visibleState = remember { MutableTransitionState(false) }
    val transition = rememberTransition(visibleState, label = "tooltipAnimation")

    val tooltipAlpha = transition
        .animateFloat(
            transitionSpec = { tween(durationMillis = animationDuration, easing = EaseInOut) },
            label = "tooltipAlpha",
        ) {
            when (it) {
                true -> 1f
                else -> 0f
            }
        }

    val tooltipState = CDSTooltipState(
        label = stringResource(StringResources.tooltip_service_time),
        tooltipStyle = CDSTooltipStyle.Tertiary,
        arrowDirection = ArrowDirection.DOWN,
        leftIcon = null,
        tooltipAlignment = TooltipAlignment.RIGHT
    )

    // Alpha is read inside the graphicsLayer block, so the fade updates the layer without
    // recomposing this function.
    CDSTooltip(
        modifier = modifier.graphicsLayer { alpha = tooltipAlpha.value },
        state = tooltipState
    )


    // 처음 화면에 뜰때(Compose 시작시), Alpha 값을 0 -> 1 로 애니메이션 실행
    LaunchedEffect(Unit) { visibleState.targetState = true }

    // 애니메이션 실행이 끝날경우, Alpha 값을 1 -> 0 으로 애니메이션 실행
    LaunchedEffect(visibleState.isIdle) {
        // isIdle turns true both after the fade-in and after the fade-out; checking targetState
        // keeps the hide from being scheduled again once the tooltip is already fading out.
        if (visibleState.targetState) {
            delay(timeMillis)
            visibleState.targetState = false
        }
    }
}
