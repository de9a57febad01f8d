/*
 * Collects modifier helpers for a drop shadow, dismissing the keyboard on touch, and clickable or
 * toggleable elements without a ripple. noRippleClickable keeps its own clickable state. Each
 * click turns it off, and a delayed coroutine turns it back on, so further taps inside that window
 * are ignored. A change to enabled is applied at once by a second effect.
 */
package app.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Stable
fun Modifier.cleaningShadow(
    shape: Shape,
    elevation: Dp = 15.dp,
    spotColor: Color = Color.Black.copy(alpha = 0.1f)
) = this then Modifier.shadow(
    elevation = elevation,
    shape = shape,
    spotColor = spotColor
)

@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Stable
fun Modifier.hideKeyboardEventWhenTouch() = composed {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the detector starts once and keeps the focus manager and keyboard
    // controller from the first composition.
    pointerInput(Unit) {
        detectTapGestures(
            onPress = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        )
    }
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Stable
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    clearFocusOnClick: Boolean = true,
    resetDelayMillis: Long = 200L,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    onClick: () -> Unit
) = composed {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // rememberUpdatedState lets the delayed reset read the latest enabled value without restarting
    // that effect.
    val updatedEnabled by rememberUpdatedState(enabled)
    // Seeded from enabled only on the first composition; after that only the click handler and the
    // two effects write it.
    val clickable = remember { mutableStateOf(updatedEnabled) }

    // Restarts whenever clickable changes. A click at t=0 sets it false, this effect restarts, and
    // at t=200 ms it is set back to the current enabled value. That flip restarts the effect
    // again, which reassigns the same value after another delay.
    LaunchedEffect(clickable.value) {
        delay(timeMillis = resetDelayMillis)
        clickable.value = updatedEnabled
    }

    // Applies a change in enabled at once instead of waiting out a pending reset delay.
    LaunchedEffect(updatedEnabled) {
        if (clickable.value != updatedEnabled) {
            clickable.value = updatedEnabled
        }
    }

    // clickable is a State object, so the cached lambda always writes the live state even though
    // it is not a key.
    val onClickWithClickable = remember(onClick, clearFocusOnClick, keyboardController, focusManager) {
        {
            onClick()
            // Turning clickable off right after onClick blocks a quick second tap until the reset
            // effect fires.
            clickable.value = false

            if (clearFocusOnClick) {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }
    }
    // Passing the same interactionSource to ixBackground or ixBorder lets them show the pressed
    // colour for this element while the ripple stays off.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = clickable.value,
        onClick = onClickWithClickable
    )
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Stable
fun Modifier.noRippleToggleable(
    checked: Boolean,
    enabled: Boolean = true,
    onToggleChangedListener: (Boolean) -> Unit
) = composed {
    // Remembered so it survives recomposition. It is not exposed, so other modifiers cannot
    // observe presses on this toggle.
    val interactionSource = remember { MutableInteractionSource() }

    toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onValueChange = onToggleChangedListener
    )
}
