package app.compose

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
 * Uses composed because reading the press state and remembering need a composition per use site.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.ixBackground(
    enabled: Boolean,
    backgroundColor: ColorState,
    interactionSource: MutableInteractionSource,
    shape: Shape = RectangleShape
) = composed {
    val pressed = interactionSource.collectIsPressedAsState()
    // Keyed on pressed and enabled so the colour recomputes when either changes, for example on
    // press and release.
    val interactedBackgroundColor = remember(backgroundColor, pressed.value, enabled) {
        backgroundColor.getCurrentColor(pressed.value, enabled)
    }
    background(
        color = interactedBackgroundColor,
        shape = shape
    )
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.ixBorder(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    borderColor: ColorState,
    width: Dp,
    shape: Shape
) = composed {
    val pressed = interactionSource.collectIsPressedAsState()
    // Same keys as the background, so the border colour follows the same press and enabled states.
    val interactedBorderColor = remember(borderColor, pressed.value, enabled) {
        borderColor.getCurrentColor(pressed.value, enabled)
    }
    border(
        width = width,
        color = interactedBorderColor,
        shape = shape
    )
}
