/*
 * Builds bordered list cells with a 48 dp leading icon, a title, an optional subtitle and
 * caller-supplied trailing and bottom slots, plus a text that ends in an underlined suffix and
 * shortens itself when it overflows. The two public cell overloads differ only in the icon source:
 * a drawable resource drawn with painterResource, or a string model loaded by Glide. Each
 * delegates to the matching private top-content overload. The disabled flag flows down to both the
 * click handler and every tint. The ellipsis text measures itself in one composition and redraws
 * truncated in the next, with remembered state carrying the offset between them.
 */
package sectionfield.trailingcell.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Cell whose icon comes from a drawable resource; its layout matches the string-image overload
 * below, so spacing or border changes belong in both.
 */
@Composable
fun IconBoxSingleCell(
    title: String,
    @DrawableRes starIcon: Int,
    modifier: Modifier = Modifier,
    trailingContent: @Composable (RowScope.() -> Unit) = {},
    bottomContent: @Composable (ColumnScope.() -> Unit) = {},
    onClick: (() -> Unit) = {},
    subtitle: String? = null,
    disabled: Boolean = false
) {
    // The border wraps the whole column, so bottomContent sits inside the same rounded 10 dp
    // outline as the clickable row.
    Column(
        modifier = modifier.border(
            width = 1.dp,
            color = AppTheme.color.surfaceDivider,
            shape = RoundedCornerShape(10.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this row reacts to clicks; taps on bottomContent never reach onClick. When disabled
        // is true, clicking is switched off, not just dimmed.
        Row(
            modifier = Modifier.noRippleClickable(enabled = !disabled) { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // 상단 내용
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the icon and text all width left after the fixed spacers and
            // trailingContent, so a long title wraps instead of pushing the trailing slot out.
            IconBoxSingleCellTopContent(
                starIcon,
                title,
                disabled,
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .weight(1f),
                subtitle = subtitle
            )
            // Fixed gaps are 10 dp before the icon, 41 dp before the trailing slot and 20 dp after
            // it, 71 dp in total.
            Spacer(modifier = Modifier.width(41.dp))

            // 오른쪽 내용들
            trailingContent()
            Spacer(modifier = Modifier.width(20.dp))
        }

        // 아래 내용들
        bottomContent()
    }
}

/**
 * Same cell, but the icon is a string model handed to Glide; a null image is passed through
 * unchanged.
 */
@Composable
fun IconBoxSingleCell(
    title: String,
    image: String?,
    modifier: Modifier = Modifier,
    trailingContent: @Composable (RowScope.() -> Unit) = {},
    bottomContent: @Composable (ColumnScope.() -> Unit) = {},
    onClick: (() -> Unit) = {},
    subtitle: String? = null,
    disabled: Boolean = false
) {
    Column(
        modifier = modifier.border(
            width = 1.dp,
            color = AppTheme.color.surfaceDivider,
            shape = RoundedCornerShape(10.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.noRippleClickable(enabled = !disabled) { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // 상단 내용
            Spacer(modifier = Modifier.width(10.dp))
            IconBoxSingleCellTopContent(
                image,
                title,
                disabled,
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .weight(1f),
                subtitle = subtitle
            )
            Spacer(modifier = Modifier.width(41.dp))

            // 오른쪽 내용들
            trailingContent()
            Spacer(modifier = Modifier.width(20.dp))
        }

        // 아래 내용들
        bottomContent()
    }
}

/**
 * Icon, title and subtitle for the resource overload; disabled swaps every tint to textDisabled.
 */
@Composable
private fun IconBoxSingleCellTopContent(
    @DrawableRes starIcon: Int,
    title: String,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(starIcon),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the text column the row width left after the 48 dp icon and 8 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Text(
                text = title,
                color = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                style = AppTheme.font.Label1_R
            )

            // subtitle
            subtitle?.let {
                // The 4 dp gap appears only with a non-null subtitle, so a cell without one has no
                // extra space under the title.
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = it,
                    color = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textSupport,
                    style = AppTheme.font.B3_R
                )
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun IconBoxSingleCellTopContent(
    image: String?,
    title: String,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The tint filter paints the loaded image in one color, so a multi-colored image shows as
        // a single-color shape.
        GlideImage(
            modifier = Modifier.size(48.dp),
            model = image,
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary
            )
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Text(
                text = title,
                color = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                style = AppTheme.font.Label1_R
            )

            // subtitle
            subtitle?.let {
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = it,
                    color = if (disabled) AppTheme.color.textDisabled else AppTheme.color.textSupport,
                    style = AppTheme.font.B3_R
                )
            }
        }
    }
}


/**
 * Shows text plus an underlined suffix within maxLines lines; when it doesn't fit, the tail is cut
 * and replaced by "... " so the suffix stays visible. The click covers the whole text, not only
 * the suffix.
 */
@Composable
internal fun EditTextWithEllipsis(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    suffix: String = "수정",
    color: Color = AppTheme.color.textSupport,
    onClick: () -> Unit = {},
) {
    // Character offset where the last allowed line ends; 0 means no overflow measured yet. Keyed
    // on text, so new text resets it and the full string is laid out again.
    val ellipsisOffset = remember(text) { mutableIntStateOf(0) }

    // result has the same characters as the first-pass string, so the offset measured on that
    // layout indexes into it.
    val result = text + " $suffix"
    // ellipsis is as long as the "... " plus suffix that replaces the cut tail.
    val ellipsis = "... $suffix"

    val annotatedString = if (ellipsisOffset.intValue == 0) {
        buildAnnotatedString {
            append(text)
            append(" ")

            withStyle(SpanStyle(color = color, textDecoration = TextDecoration.Underline)) {
                append(suffix)
            }
        }
    } else {
        buildAnnotatedString {
            // With the default two-character suffix, ellipsis has 6 characters; if the last line
            // ends at offset 40, the first 40 characters of result are taken, 6 dropped, and 34 +
            // 4 + 2 = 40 characters shown, ending where the visible lines ended. An offset below 6
            // leaves none of the text.
            append(result.substring(startIndex = 0, endIndex = ellipsisOffset.intValue).dropLast(ellipsis.length))
            append("... ")

            withStyle(SpanStyle(color = color, textDecoration = TextDecoration.Underline)) {
                append(suffix)
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier.noRippleClickable(onClick = onClick),
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // getLineEnd(maxLines - 1) is the end offset of the last visible line. Writing the
                // state recomposes with the shortened string; if that still overflows, a new
                // offset is measured and again applied to the full result.
                ellipsisOffset.intValue = textLayoutResult.getLineEnd(maxLines - 1)
            }
        },
        style = style
    )
}
