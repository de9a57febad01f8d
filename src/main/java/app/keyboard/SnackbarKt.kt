/*
 * Shows each message from a SnackbarHostState as a bottom-aligned card in a Popup. The card slides
 * up, stays two seconds, then slides down and dismisses itself. ComposeSnackbar drives the timing
 * and position with an Animatable, while SnackbarContent draws the message row and an optional
 * action. The card height measured through setOffset is kept in state that outlives each message.
 * getOffset reads it back, so the hidden position sits one card height plus the offset below the
 * resting point.
 */
package app.keyboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compose.noRippleClickable
import app.theme2.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

val DEFAULT_SNACKBAR_BOTTOM_OFFSET: Dp = 16.dp

@Composable
fun ComposeSnackbar(
    snackbarHostState: SnackbarHostState, offset: Dp = 16.dp,
) {
    // Animatable and IntOffset work in pixels, so the offset is converted once with the current
    // density.
    val offsetPx = LocalDensity.current.run { offset.toPx() }
    // Holds the last measured card height in pixels. It starts at 0, so the first message starts
    // only offsetPx below rest until a height is reported. With offset 16 dp at density 2 and a
    // 100 px card, later messages go from 132 px down to -32 px.
    val itemSize = remember { mutableStateOf(0f) }
    SnackbarHost(snackbarHostState) { snackbarData: SnackbarData ->
        val coroutineScope = rememberCoroutineScope()
        // Starts in the hidden position below the resting point.
        val animatable = remember { Animatable(offsetPx + getOffset(itemSize)) }

        // Slide in, wait, then slide out and dismiss
        LaunchedEffect(snackbarData) {
            coroutineScope.launch {
                // Launched separately so the two-second delay counts from the start of the 300 ms
                // slide-in. The target -offsetPx lifts the card above the bottom edge, into the
                // space made by the matching top padding.
                animatable.animateTo(-offsetPx, tween(300))
            }
            delay(2000)

            coroutineScope.launch {
                // animateTo suspends, so dismiss runs only after the slide-out has finished.
                animatable.animateTo(offsetPx + getOffset(itemSize), tween(300))
                snackbarData.dismiss()
            }
        }

        with(LocalConfiguration.current) {
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, screenHeightDp * densityDpi),
                onDismissRequest = {
                    snackbarData.dismiss()
                },
                properties = PopupProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                ),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    SnackbarContent(
                        topPadding = offset,
                        offset = { animatable.value },
                        text = snackbarData.visuals.message,
                        actionLabel = snackbarData.visuals.actionLabel,
                        onAction = { snackbarData.performAction() },
                        modifier = Modifier
                            .onGloballyPositioned { setOffset(itemSize, it.size.height.toFloat()) },
                    )
                }
            }
        }
    }
}

private fun getOffset(itemSize: MutableState<Float>): Float = itemSize.value

private fun setOffset(itemSize: MutableState<Float>, value: Float) {
    itemSize.value = value
}

@Composable
private fun SnackbarContent(
    topPadding: Dp,
    offset: () -> Float,
    text: String,
    actionLabel: String?,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = topPadding)
            .offset { IntOffset(0, offset().roundToInt()) }
            .background(AppTheme.color.surfaceInverse, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = AppTheme.color.textInverse,
            style = AppTheme.font.B3_R,
        )
        // With no action label, only the message is shown.
        if (actionLabel != null) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .noRippleClickable(onClick = onAction),
                text = actionLabel,
                color = AppTheme.color.textAccent,
                style = AppTheme.font.Label3_SB,
            )
        }
    }
}
