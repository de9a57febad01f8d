/*
 * Four public composables choose how wide the button is: the full parent width, a fixed dp width,
 * the width of its content, or a weight inside a Row. Each passes everything else to
 * renderButtonCore, which draws the button from a ButtonState. The core builds one modifier chain
 * of background, click handling and border, and all three share one interaction source, so the
 * pressed shade in the colors follows the same touches that trigger onClick. Inside a centered Row
 * it lays out the left icon, the label and the right icon. isSelected picks the selected or normal
 * color set, and the pressed and disabled flags pick the shade within that set.
 */
package app.button

import app.designsystem.font.getCurrentColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.ixBackground
import app.compose.ixBorder
import app.compose.noRippleClickable
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

//填充模式，按钮宽度是父节点宽度；
@Composable
fun CDSFillButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState()
) {
    renderButtonCore(state, onClick, modifier.fillMaxWidth())
}

//固定长度，如果 label 过长会变成省略号显示；
@Composable
fun CDSFixedButton(
    width: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState(),
) {
    // The Int is read as dp, so 120 gives a 120.dp wide button; a label longer than the space left
    // is cut to one line with an ellipsis by the Text settings in the core.
    renderButtonCore(state, onClick, modifier.width(width.dp))
}

//包裹模式，按钮宽度由内容决定；
@Composable
fun CDSWrapButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState()
) {
    renderButtonCore(state, onClick, modifier)
}

//在 Row 中按权重分配宽度；
@Composable
fun RowScope.CDSFillButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState(),
    weight: Float = 1f,
) {
    // The weight is relative to the Row's other weighted children; for example, buttons with
    // weights 1f and 2f split the free width 1:2.
    renderButtonCore(state, onClick, modifier.weight(weight))
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun renderButtonCore(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // It is remembered so the same source survives recomposition. It must be the one instance
    // given to background, click and border and read for pressed state, or the colors would not
    // react to presses.
    val interactionSource = remember { MutableInteractionSource() }

    // Background and border come before padding, so the rounded shape also covers the horizontal
    // padding. Vertical padding is 0, so the drawn height equals buttonType.height.
    val wrapComponent = modifier.ixBackground(
        disabled = state.isDisabled,
        background = if (state.isSelected) state.selectedColor.backgroundColor else state.normalColor.backgroundColor,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(state.buttonType.radius.dp)
    ).noRippleClickable(
        enabled = !state.isDisabled,
        interactionSource = interactionSource,
        onClick = onClick
    ).ixBorder(
        disabled = state.isDisabled,
        interactionSource = interactionSource,
        borderColor = if (state.isSelected) state.selectedColor.borderColor else state.normalColor.borderColor,
        width = state.borderWidth.dp,
        shape = RoundedCornerShape(state.buttonType.radius.dp)
    ).padding(horizontal = state.buttonType.horizontalPadding.dp, vertical = 0.dp)
        .height(state.buttonType.height.dp)

    Row(
        modifier = wrapComponent,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The state is collected inside the Row so that each read of value below recomposes the
        // content whenever a press starts or ends.
        val isPressedState = interactionSource.collectIsPressedAsState()

        // The resource icon and the URL icon are checked separately, so if both are set, both are
        // drawn side by side.
        if (state.leftIconRes != null) {
            Icon(
                painter = painterResource(id = state.leftIconRes),
                contentDescription = null,
                tint = if (state.isSelected) {
                    state.selectedColor.iconColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                } else {
                    state.normalColor.iconColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                }
            )
        }

        if (state.leftIconUrl != null) {
            // The URL icon is fixed at 16.dp and tinted through a ColorFilter, while the resource
            // icon uses Icon's own tint and sizing.
            GlideImage(
                model = state.leftIconUrl,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(
                    if (state.isSelected) {
                        state.selectedColor.iconColor.getCurrentColor(
                            isPressed = isPressedState.value,
                            isDisabled = state.isDisabled
                        )
                    } else {
                        state.normalColor.iconColor.getCurrentColor(
                            isPressed = isPressedState.value,
                            isDisabled = state.isDisabled
                        )
                    }
                )
            )
        }

        // An empty or whitespace-only label skips the text and both spacers, so any icons sit next
        // to each other with no gap.
        if (!state.labelText.isBlank()) {
            if ((state.leftIconRes != null) || (state.leftIconUrl != null)) {
                Spacer(modifier = Modifier.width(state.buttonType.gapBetweenIconAndText.dp))
            }
            // weight(1f, false) lets the text shrink into the width left after the icons without
            // stretching to fill it, so in fixed or filled widths the icons keep their size and
            // the label ellipsizes.
            Text(
                text = state.labelText,
                modifier = Modifier.weight(1f, false),
                color = if (state.isSelected) {
                    state.selectedColor.labelColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                } else {
                    state.normalColor.labelColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = state.buttonType.font
            )
            // A trailing gap is added only when a right icon follows, which keeps the label
            // centered when there is no right icon.
            if ((state.rightIconRes != null) || (state.rightIconUrl != null)) {
                Spacer(modifier = Modifier.width(state.buttonType.gapBetweenIconAndText.dp))
            }
        }

        if (state.rightIconRes != null) {
            Icon(
                painter = painterResource(id = state.rightIconRes),
                contentDescription = null,
                tint = if (state.isSelected) {
                    state.selectedColor.iconColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                } else {
                    state.normalColor.iconColor.getCurrentColor(
                        isPressed = isPressedState.value,
                        isDisabled = state.isDisabled
                    )
                }
            )
        }

        if (state.rightIconUrl != null) {
            // Unlike the left URL icon, this image is given no size modifier, so its size comes
            // from the loaded image.
            GlideImage(
                model = state.rightIconUrl,
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (state.isSelected) {
                        state.selectedColor.iconColor.getCurrentColor(
                            isPressed = isPressedState.value,
                            isDisabled = state.isDisabled
                        )
                    } else {
                        state.normalColor.iconColor.getCurrentColor(
                            isPressed = isPressedState.value,
                            isDisabled = state.isDisabled
                        )
                    }
                )
            )
        }
    }
}
