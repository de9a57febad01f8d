package app.ui.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
