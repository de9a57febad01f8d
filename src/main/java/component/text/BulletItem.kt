/*
 * Draws bulleted text rows in Compose. BulletItem puts a tinted icon next to CleaningClickableText
 * and passes the item's clickable entries and the onClick callback straight through.
 * BulletItemList stacks those rows in a Column. BulletItemCentered draws plain Text instead and
 * places its icon using the text's measured layout, which it keeps in local state. BulletItem and
 * BulletItemList share the same default style and tint, so their rows match when used together.
 */
package component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common2.textCenterAlignment
import app.res.DrawableRes
import app.theme2.AppTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Puts the icon and the text side by side, both aligned to the top, with iconSpacing as the gap
 * between them. The icon has a null content description, so only the text carries meaning for
 * accessibility.
 */
@Composable
fun BulletItem(
    data: BulletItemData,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.font.Label3_R.copy(AppTheme.color.textSupport),
    iconSpacing: Dp = 8.dp,
    iconRes: Int = DrawableRes.bullet,
    color: Color = AppTheme.color.textSupport,
    onClick: (text: String) -> Unit = {},
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = color,
        )

        CleaningClickableText(
            text = data.text,
            style = textStyle,
            items = data.clickableItemList,
            onClick = onClick
        )
    }
}

@Composable
fun BulletItemCentered(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    iconRes: Int = DrawableRes.ic_bullet_only,
    iconSpacing: Dp = 8.dp,
    textStyle: TextStyle = AppTheme.font.B1_R_A11Y,
    color: Color = AppTheme.color.textSecondary,
) {
    // Starts as null, so the first frame aligns the icon using textCenterAlignment(null). When
    // onTextLayout stores the measured result, the state change triggers recomposition, and the
    // alignment is computed again from the real layout.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Recomputed whenever the text layout changes
    val centerAlignment = remember(layoutResult) { textCenterAlignment(layoutResult) }

    return Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(centerAlignment)
                .padding(end = iconSpacing),
            tint = color,
        )

        Text(
            text = text,
            color = color,
            onTextLayout = { layoutResult = it },
            style = textStyle
        )
    }
}

@Composable
fun BulletItemList(
    items: List<BulletItemData>,
    modifier: Modifier = Modifier,
    iconSpacing: Dp = 8.dp,
    itemSpacing: Dp = 10.dp,
    textStyle: TextStyle = AppTheme.font.Label3_R.copy(AppTheme.color.textSupport),
    color: Color = AppTheme.color.textSupport,
    onClick: (text: String) -> Unit = {},
) {
    return Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // A single item is shown as bare clickable text with no bullet icon, so iconSpacing and
        // color have no effect in that case. An empty list goes to the else branch and draws
        // nothing.
        if (items.size == 1) {
            items.first().let {
                CleaningClickableText(
                    text = it.text,
                    style = textStyle,
                    items = it.clickableItemList,
                    onClick = onClick
                )
            }
        } else {
            items.forEach { data ->
                key(data.text) {
                    BulletItem(
                        data = data,
                        modifier = Modifier,
                        textStyle = textStyle,
                        iconSpacing = iconSpacing,
                        color = color,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
