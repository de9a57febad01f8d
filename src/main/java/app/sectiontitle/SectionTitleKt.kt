/*
 * Draws a full-width section header row with an optional left icon, a title, an optional clickable
 * sub-icon and optional trailing content. Every color, padding, gap, image and font comes from the
 * CDSSectionTitleState. The row's padding comes from state.containerType. The sub-icon's press
 * state is collected from a remembered interaction source. That pressed flag picks the sub-icon's
 * background and tint through getCurrentColor. Trailing content, when given, sits after a spacer
 * of state.leftAndContentGap.
 */
package app.sectiontitle

import app.designsystem.font.getCurrentColor
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * With the default arguments, only the title from a default state is drawn, and tapping the absent
 * sub-icon does nothing.
 */
@Composable
fun CDSSectionTitle(
    modifier: Modifier = Modifier,
    state: CDSSectionTitleState = CDSSectionTitleState(),
    onSubIconClick: () -> Unit = {},
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = state.backgroundColor)
            .padding(
                start = state.containerType.paddingStart.dp,
                top = state.containerType.paddingTop.dp,
                end = state.containerType.paddingEnd.dp,
                bottom = state.containerType.paddingBottom.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered so the same source survives recomposition, because noRippleClickable reports
        // presses into it and the line below reads them back.
        val iconInteractionSource = remember { MutableInteractionSource() }
        // True only while the sub-icon is held down, which recomposes the icon with its pressed
        // colors.
        val iconClickable: Boolean by iconInteractionSource.collectIsPressedAsState()

        // Weight 1f gives this inner row all width the trailing content leaves, so the content
        // keeps its natural size at the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The run receiver is unused and the id is read again from state; when it is null no
            // icon and no padding are drawn.
            state.leftIconImage?.run {
                Icon(
                    painter = painterResource(id = state.leftIconImage),
                    contentDescription = null,
                    modifier = Modifier.padding(end = state.leftIconPadding),
                    tint = state.leftIconColor,
                )
            }
            // Weight 1f with fill=false lets a long title shrink and wrap so the sub-icon after it
            // stays on screen, while a short title keeps its own width.
            Text(
                text = state.titleText,
                modifier = Modifier.weight(1f, false),
                color = state.titleColor,
                style = state.titleType.getFont(),
            )
            // The sub-icon is the only clickable part of the header; when its id is null,
            // onSubIconClick can never fire.
            state.titleSubIconImage?.run {
                Icon(
                    painter = painterResource(id = state.titleSubIconImage),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = state.titleSubIconPadding)
                        .noRippleClickable(
                            interactionSource = iconInteractionSource,
                            onClick = onSubIconClick,
                        )
                        .background(
                            color = state.titleSubIconBackgroundColor
                                .getCurrentColor(iconClickable, false),
                        ),
                    tint = state.titleSubIconForegroundColor
                        .getCurrentColor(iconClickable, false),
                )
            }
        }

        // The spacer is added only together with content, so a header without content ends with no
        // trailing gap.
        content?.let {
            Spacer(modifier = Modifier.width(state.leftAndContentGap))
            it()
        }
    }
}
