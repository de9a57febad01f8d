package app.ui.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.res2.DrawableRes
import app.theme2.AppTheme

/**
 * Arrow of a collapsible section: points down while collapsed and up while expanded.
 */
@Composable
fun ExpandIcon(
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(DrawableRes.ic_arrow_down_s16),
        contentDescription = null,
        modifier = modifier.rotate(if (isExpanded) 180f else 0f),
        tint = AppTheme.color.textSupportIcon,
    )
}

/**
 * The same arrow drawn from the caller's own icons and tint: [upIcon] while expanded, [downIcon]
 * while collapsed.
 */
@Composable
fun ExpandIcon(
    isExpandIcon: Boolean,
    tint: Color,
    upIcon: Int,
    downIcon: Int,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(if (isExpandIcon) upIcon else downIcon),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
