/*
 * Provides two modifier factories that draw a background or a border in a colour picked from a
 * ColorState by the current pressed and disabled flags. Each one reads the pressed flag from the
 * interaction source it is given. The same source must also go to the component that handles the
 * clicks, or the pressed colour never shows.
 */
package app.compose

import app.designsystem.font.getCurrentColor
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.designsystem.font.ColorState

/**
 * The lint warning is suppressed because composed chains the receiver itself, and the lambda
 * builds a fresh Modifier.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.ixBackground(
    disabled: Boolean,
    background: ColorState,
    interactionSource: MutableInteractionSource,
    shape: Shape = RectangleShape
) = composed {
    // This State changes on every press and release emitted into the source, and each change
    // recomposes this block.
    val pressed = interactionSource.collectIsPressedAsState()
    // Keyed on pressed and disabled so the colour recomputes when either changes, for example on
    // press and release.
    val interactedBackgroundColor = remember(background, pressed.value, disabled) {
        background.getCurrentColor(pressed.value, disabled)
    }
    background(
        color = interactedBackgroundColor,
        shape = shape
    )
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.ixBorder(
    disabled: Boolean,
    interactionSource: MutableInteractionSource,
    borderColor: ColorState,
    width: Dp,
    shape: Shape
) = composed {
    // If nothing emits presses into this source, pressed stays false and only the disabled flag
    // affects the colour.
    val pressed = interactionSource.collectIsPressedAsState()
    // Same keys as the background, so the border colour follows the same press and disabled states.
    val interactedBorderColor = remember(borderColor, pressed.value, disabled) {
        borderColor.getCurrentColor(pressed.value, disabled)
    }
    border(
        width = width,
        color = interactedBorderColor,
        shape = shape
    )
}
