/*
 * Draws a single-line text button with optional leading and trailing drawable icons. The style
 * supplies the background, text and optional stroke colors, and the size supplies the corner
 * radius, paddings and text style. Modifiers are chained onto the caller's modifier in a fixed
 * order: background, border, click handling, then width or padding, then height or padding. The
 * content is a centered row of icon, text and icon.
 */
package app.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable

/**
 * A given width replaces the horizontal padding and a given height the vertical padding, so fixed
 * sizes ignore the size padding.
 */
@Composable
fun PrinovoButton(
    size: ButtonSize,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    leadingIcon: Int? = null,
    leadingIconTint: Color? = null,
    iconSpacing: Int = 6,
    trailingIcon: Int? = null,
    trailingIconTint: Color? = null,
    text: String,
    enabled: Boolean = true,
    rounded: Boolean = false,
    showDisabled: Boolean = true,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    onClick: () -> Unit
) {
    // With rounded set, CircleShape replaces size.cornerSize, and the rounded paddings of the size
    // are used below.
    val shape = if (rounded) CircleShape else RoundedCornerShape(size.cornerSize)
    // A disabled button is drawn with the disabled style only when showDisabled is set
    val currentType = if (!enabled && showDisabled) ButtonStyle.SOLID_DISABLE else style
    // Colors come from currentType, so a disabled button with showDisabled false keeps its style
    // colors but still ignores clicks, because enabled also goes to noRippleClickable.
    val backgroundColor = currentType.buttonColor
    val textColor = currentType.textColor
    val strokeColor = currentType.strokeColor

    // Background, border and click come before the size modifiers, so they cover the padded or
    // fixed area. A 1.dp border is added only when the style has a stroke color.
    val finalModifier = modifier
        .background(backgroundColor, shape)

        .let { mod -> strokeColor?.let { mod.border(1.dp, it, shape) } ?: mod }
        .noRippleClickable(enabled = enabled, onClick = onClick)
        .let { mod -> if (width != null) mod.width(width) else mod.padding(horizontal = if (rounded) size.roundedHorizontalPadding else size.horizontalPadding) }
        .let { mod -> if (height != null) mod.height(height) else mod.padding(vertical = if (rounded) size.roundedVerticalPadding else size.verticalPadding) }

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is a drawable resource id, and key(it) keys the painter lookup on that id.
            // The gap before the text is iconSpacing dp, 6 by default.
            leadingIcon?.let {
                Image(
                    painter = key(it) { painterResource(it) },
                    contentDescription = null,
                    modifier = Modifier.padding(end = iconSpacing.dp),
                    colorFilter = leadingIconTint?.let { tint -> ColorFilter.tint(tint) }
                )
            }

            // Long text is held to one line.
            Text(
                text = text,
                modifier = Modifier,
                color = textColor,
                maxLines = 1,
                style = size.textStyle
            )

            // The trailing gap is a fixed 4.dp and does not use iconSpacing.
            trailingIcon?.let {
                Image(
                    painter = key(it) { painterResource(it) },
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp),
                    colorFilter = trailingIconTint?.let { tint -> ColorFilter.tint(tint) }
                )
            }
        }
    }
}
