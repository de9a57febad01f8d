/*
 * Draws a circular check box whose colours come from the state's palette, chosen by the selected
 * and error flags. One interaction source is shared by the background, the click handling and the
 * border so that all three react to the same press. The icon tint is resolved from that press
 * state and the disabled flag, and clicks are switched off while the box is disabled.
 */
package designsystem.selectioncontrol

import app.designsystem.font.getCurrentColor
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.compose.ixBackground
import app.compose.ixBorder
import app.compose.noRippleClickable
import androidx.compose.material3.Icon

@Composable
fun CDSCheckBox(
    state: CDSCheckBoxState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one source across recompositions, and creating a new one each time would lose
    // the tracked press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // There are four combinations, selected or unselected, each with an error variant, and the
    // same choice is repeated below for the icon colour.
    val colorStyle = if (state.isSelected) {
        if (state.isError) state.color.selectedError else state.color.selected
    } else {
        if (state.isError) state.color.unselectedError else state.color.unselected
    }

    // Modifier order matters in Compose: size fixes the bounds first, then the background, click
    // area and border all apply within them.
    Box(
        modifier = modifier
            .size(state.boxSize.size)
            .ixBackground(state.isDisabled, colorStyle.backgroundColor, interactionSource, shape = CircleShape)
            .noRippleClickable(
                enabled = !state.isDisabled,
                interactionSource = interactionSource,
                onClick = onClick,
            )
            .ixBorder(state.isDisabled, interactionSource, colorStyle.borderColor, state.borderSize, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val imageColor = if (state.isSelected) {
            if (state.isError) state.color.selectedError.imageColor else state.color.selected.imageColor
        } else {
            if (state.isError) state.color.unselectedError.imageColor else state.color.unselected.imageColor
        }

        // contentDescription is null, so accessibility services do not announce the icon on its
        // own.
        Icon(
            painter = painterResource(state.boxSize.image),
            contentDescription = null,
            tint = imageColor.getCurrentColor(isPressed, state.isDisabled)
        )
    }
}
