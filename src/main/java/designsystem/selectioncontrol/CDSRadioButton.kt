/*
 * Draws a circular radio button whose look comes entirely from its state: selection and error
 * together pick one of four color sets, and selection alone picks the border width. One
 * interaction source is shared by the background, click and border modifiers, so all three respond
 * to the same press. When the state is disabled, clicking is switched off and the disabled flag
 * also goes to the background and border modifiers.
 */
package designsystem.selectioncontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.ixBackground
import app.compose.ixBorder
import app.compose.noRippleClickable

@Composable
fun CDSRadioButton(
    state: CDSRadioButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition and the three modifiers keep sharing
    // one press state.
    val interactionSource = remember { MutableInteractionSource() }
    // Example: selected with error gives selectedError; unselected without error falls through to
    // unselected.
    val backgroundColor = when {
        state.isSelected && state.isError -> state.color.selectedError.backgroundColor
        state.isSelected -> state.color.selected.backgroundColor
        !state.isSelected && state.isError -> state.color.unselectedError.backgroundColor
        else -> state.color.unselected.backgroundColor
    }
    val borderColor = when {
        state.isSelected && state.isError -> state.color.selectedError.borderColor
        state.isSelected -> state.color.selected.borderColor
        !state.isSelected && state.isError -> state.color.unselectedError.borderColor
        else -> state.color.unselected.borderColor
    }
    // Depends only on selection: the error flag changes border color but never width.
    val borderWidth =
        if (state.isSelected) state.buttonSize.selectedBorderSize else state.buttonSize.unselectedBorderSize
    Box(
        modifier = modifier
            .size(state.buttonSize.size)
            .ixBackground(
                disabled = state.isDisabled,
                background = backgroundColor,
                interactionSource = interactionSource,
                shape = CircleShape,
            )
            .noRippleClickable(
                enabled = !state.isDisabled,
                interactionSource = interactionSource,
                onClick = onClick,
            )
            .ixBorder(
                disabled = state.isDisabled,
                interactionSource = interactionSource,
                borderColor = borderColor,
                width = borderWidth,
                shape = CircleShape,
            ),
    )
}
