/*
 * Draws a clickable icon without a ripple whose tint follows its pressed and disabled state. One
 * remembered interaction source is shared by the click modifier and the pressed-state collector,
 * so a press recomposes the icon with the pressed color from ColorState.
 */
package app.ui.icon

import app.designsystem.font.getCurrentColor
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.noRippleClickable
import app.designsystem.font.ColorState

@Composable
fun InteractionIcon(
    color: ColorState,
    painter: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentDescription: String? = null,
    isDisabled: Boolean = false
) {
    // Remembered so the same source survives recomposition; a new one on each pass would lose the
    // pressed state.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val isPressed by interactionSource.collectIsPressedAsState()
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.noRippleClickable(
            interactionSource = interactionSource,
            onClick = onClick
        ),
        tint = color.getCurrentColor(isPressed = isPressed, isDisabled = isDisabled)
    )
}
