/*
 * Lays out a two-column label-and-value row in two overloads. The left column holds optional
 * leading content followed by a CleaningClickableText, and the right column holds a plain Text.
 * Both outer Rows align their children to the top. The right column, its spacer and its click
 * handling exist only when the right-hand string is non-null. The first overload lets the caller
 * set the spacing and minimum width of either column, while the second always gives the title the
 * spare width and right-aligns the description, optionally parsing it as HTML.
 */
package app.ui.texttable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import component.text.CleaningClickableItem
import component.text.CleaningClickableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * 两列的Table，Row组件
 *
 * @param leftText 第一列text
 * @param rightText 第二列text
 * @param spaceBetween 两列是否均布空间
 * @param modifier
 * @param leftTextStyle 第一列text的样式
 * @param rightTextStyle 第二列text的样式
 * @param leftMinWidth 第一列的最小宽度
 * @param rightMinWidth 第二列的最小宽度
 * @param items 第一列中可点击的文本
 * @param onLeftClick items之外的区域的点击事件
 * @param onRightClick rightText的点击事件
 * @param content 第一列中位于leftText之前的内容
 * @param maxLines 同[Text]的maxLines
 * @param spacerWidth 两列之间的间距
 */
@Composable
fun TextTable(
    leftText: String,
    rightText: String?,
    spaceBetween: Boolean,
    modifier: Modifier = Modifier,
    leftTextStyle: TextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textSupport),
    rightTextStyle: TextStyle = AppTheme.font.B1_R,
    leftMinWidth: Dp = 0.dp,
    rightMinWidth: Dp = 0.dp,
    items: List<CleaningClickableItem> = listOf(),
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    spacerWidth: Dp = 12.dp,
) {
    // The arrangement only matters when leftMinWidth is positive: a weighted left column takes all
    // leftover width, so SpaceBetween has no free space to distribute.
    Row(
        modifier = modifier,
        horizontalArrangement = if (spaceBetween) Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 第一列
        Row(
            modifier = if (leftMinWidth > 0.dp) {
                // A positive leftMinWidth makes the left column wrap its content with a floor, for
                // example 80.dp so labels line up, instead of filling the remaining width.
                Modifier.defaultMinSize(minWidth = leftMinWidth)
            } else Modifier.weight(weight = 1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Leading content shares the inner Row with the text, so it sits on the text's top
            // edge.
            content()
            CleaningClickableText(
                text = leftText,
                style = leftTextStyle,
                items = items,
                modifier = Modifier,
                onClick = { onLeftClick() },
                maxLines = maxLines,
            )
        }

        // 第二列
        rightText?.let {
            // The spacer lives inside the null check, so a null rightText leaves no trailing gap.
            Spacer(modifier = Modifier.width(spacerWidth))
            // The right text uses the same maxLines as the left column and ellipsizes. It is
            // end-aligned only with spaceBetween, so it hugs the row's edge within its minimum
            // width.
            Text(
                modifier = with(Modifier) {
                    // Inside with(Modifier), this is the empty Modifier, so a zero rightMinWidth
                    // adds no constraint before the click modifier is chained.
                    if (rightMinWidth > 0.dp) {
                        defaultMinSize(minWidth = rightMinWidth)
                    } else this
                }.noRippleClickable { onRightClick() },
                text = rightText,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = rightTextStyle.copy(
                    textAlign = if (spaceBetween) TextAlign.End else TextAlign.Unspecified
                )
            )
        }
    }
}

/**
 * Price row: [titlePrefix] and [title] on the left (the words in [clickableItemList] call
 * [onClick]), the price [description] on the right, at least [priceTextWidth] wide and
 * [priceTextSpace] after the title. With [descriptionToAnnotationString] the description is read
 * as HTML, so a struck-through or coloured part of the price keeps its style.
 */
@Composable
fun TextTable(
    title: String,
    description: String?,
    modifier: Modifier = Modifier,
    descriptionToAnnotationString: Boolean = false,
    titleTextStyle: TextStyle = AppTheme.font.B1_R.copy(color = AppTheme.color.textSupport),
    descriptionTextStyle: TextStyle = AppTheme.font.B1_R,
    priceTextWidth: Dp = 0.dp,
    maxLines: Int = Int.MAX_VALUE,
    priceTextSpace: Dp = 12.dp,
    clickableItemList: List<CleaningClickableItem> = listOf(),
    onClick: () -> Unit = {},
    titlePrefix: @Composable RowScope.() -> Unit = {},
) {
    // The default Start arrangement is enough here because the weighted title column pushes the
    // description to the end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // The title takes whatever width remains after the spacer and description are measured, so
        // a long price narrows the title.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            titlePrefix()
            CleaningClickableText(
                text = title,
                style = titleTextStyle,
                items = clickableItemList,
                onClick = { onClick() },
                maxLines = maxLines,
            )
        }
        description?.let {
            Spacer(modifier = Modifier.width(priceTextSpace))
            // With the default priceTextWidth of 0.dp there is no minimum width. With 60.dp, a
            // short price such as 9.90 sits at the right edge of that box because of the End
            // alignment.
            Text(
                text = if (descriptionToAnnotationString) AnnotatedString.fromHtml(it) else AnnotatedString(it),
                modifier = Modifier.defaultMinSize(minWidth = priceTextWidth),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = descriptionTextStyle.copy(textAlign = TextAlign.End),
            )
        }
    }
}
