/*
 * Shows the host state's current snackbar in a non-focusable popup at the bottom of the screen,
 * and closes it after three seconds or when tapped. FadeInFadeOutWithOffset keeps a remembered
 * list of animated items across recompositions. When the current data changes, the outgoing item
 * fades and shrinks while the new one grows and fades in. When an item that is no longer current
 * finishes fading out, it removes itself and invalidates the stored recompose scope so the list
 * redraws without it.
 */
package app.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilterNotNull
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compose.noRippleClickable
import kotlinx.coroutines.delay

@Composable
fun CDSSnackbarHost(
    hostState: CDSSnackbarHostState,
    bottomMargin: Dp = 16.dp,
) {
    // The effect is keyed on this controller, so a new snackbar cancels the pending delay and
    // starts a fresh 3000 ms timer.
    val popupController = hostState.currentSnackbarData

    // Dismisses the shown snackbar automatically after three seconds.
    LaunchedEffect(popupController) {
        if (popupController != null) {
            delay(3000)
            popupController.dismiss()
        }
    }

    // The popup is composed only while data is present, so when the data turns null the popup and
    // any running animations leave together.
    if (hostState.currentSnackbarData != null) {
        Popup(
            alignment = Alignment.BottomCenter,
            onDismissRequest = { popupController?.dismiss() },
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            FadeInFadeOutWithOffset(
                snackbarData = hostState.currentSnackbarData,
                modifier = Modifier.navigationBarsPadding(),
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    CDSSnackbar(
                        state = it.state,
                        modifier = Modifier.noRippleClickable { it.dismiss() },
                        onActionClick = { it.performAction() },
                    )
                    // The spacer sits inside the column, so the gap of bottomMargin is added above
                    // the navigation-bar padding applied by the wrapper.
                    Spacer(modifier = Modifier.height(bottomMargin))
                }
            }
        }
    }
}

@Composable
private fun FadeInFadeOutWithOffset(
    snackbarData: PopupController?,
    modifier: Modifier = Modifier,
    content: @Composable (PopupController) -> Unit,
) {
    // Remembered so that current, items and scope survive recomposition.
    val fadeInFadeOutState = remember { FadeInFadeOutAnimationState<PopupController?>() }

    // The item list is rebuilt only when the data changes. Example: A is shown and B arrives,
    // giving [A, B]. A fades out over 80 ms with no delay, and B fades in over 160 ms after an 80
    // ms delay, so B starts as A ends.
    if (snackbarData != fadeInFadeOutState.current) {
        fadeInFadeOutState.current = snackbarData
        val transitioningItems =
            fadeInFadeOutState.items.fastMap { it.key }.toMutableList()
        // This prevents a duplicate entry when the data switches back to a controller that is
        // still fading out.
        if (!transitioningItems.contains(snackbarData)) {
            transitioningItems.add(snackbarData)
        }

        // Items are recreated so that each lambda captures the new snackbarData when it computes
        // isVisible.
        fadeInFadeOutState.items.clear()
        // Nulls are dropped here, so null data leaves only fading-out items.
        transitioningItems.fastFilterNotNull().fastForEach { popupController ->
            val item = FadeInFadeOutAnimationItem<PopupController?>(popupController) { internalContent ->
                val isVisible = popupController == snackbarData
                val durationMillis = if (isVisible) 160 else 80
                // The delay applies only when another item is also present, so a lone first
                // snackbar appears at once.
                val delayMillis = if (isVisible && transitioningItems.fastFilterNotNull().size != 1) {
                    80
                } else {
                    0
                }

                val opacity by animatedOpacity(
                    animationSpec = tween(
                        durationMillis = durationMillis,
                        delayMillis = delayMillis,
                        easing = LinearEasing,
                    ),
                    visible = isVisible,
                    onAnimationEnd = {
                        if (popupController != fadeInFadeOutState.current) {
                            // The item is removed only if it has not become current again while
                            // fading out.
                            fadeInFadeOutState.items.removeAll { it.key == popupController }
                            // This asks the host Box to recompose without the removed item.
                            fadeInFadeOutState.scope?.invalidate()
                        }
                    },
                )

                val scale by animatedScale(
                    animationSpec = tween(
                        durationMillis = durationMillis,
                        delayMillis = delayMillis,
                        easing = EaseOut,
                    ),
                    visible = isVisible,
                )

                Box(
                    modifier = Modifier
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            alpha = opacity,
                        )
                        .semantics {
                            // A polite live region lets accessibility services announce the
                            // snackbar without interrupting, and the dismiss action lets them
                            // close it.
                            liveRegion = LiveRegionMode.Polite
                            dismiss {
                                popupController.dismiss()
                                true
                            }
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    internalContent()
                }
            }
            fadeInFadeOutState.items.add(item)
        }
    }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The scope is stored on every composition so the end-of-animation callback can request a
        // redraw of this Box.
        fadeInFadeOutState.scope = currentRecomposeScope
        // The key keeps each controller's animation state attached to it as the list changes.
        fadeInFadeOutState.items.fastForEach { (itemKey, transition) ->
            key(itemKey) { transition { content(itemKey!!) } }
        }
    }
}

@Composable
private fun animatedOpacity(
    animationSpec: AnimationSpec<Float>,
    visible: Boolean,
    onAnimationEnd: () -> Unit = { },
): State<Float> {
    // The value starts at the opposite end so the first composition animates, e.g. visible starts
    // at 0 and rises to 1.
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alpha.animateTo(if (visible) 1f else 0f, animationSpec)
        // If visible changes mid-animation, the effect is cancelled and this callback does not
        // run.
        onAnimationEnd()
    }
    return alpha.asState()
}

@Composable
private fun animatedScale(
    animationSpec: AnimationSpec<Float>,
    visible: Boolean,
): State<Float> {
    // Appearing items scale from 0.8 to 1, and leaving items scale from 1 to 0.8.
    val scale = remember { Animatable(if (!visible) 1f else .8f) }
    LaunchedEffect(visible) {
        scale.animateTo(if (visible) 1f else .8f, animationSpec)
    }
    return scale.asState()
}
