/*
 * Renders a store detail line. StoreRow places a key and a value, each drawn by StoreText, at
 * opposite ends of one row. StoreText reads a TextData's style and weight codes, and the style
 * decides whether the text is tappable, underlined, preceded by an indent icon or followed by a
 * question-mark icon. A highlight substring, when it is found in the value, gets its own color
 * over the base color. The onClick given to StoreRow is passed to both texts, but it only fires on
 * texts whose style makes them clickable.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.designsystem.font.FontUtils
import app.res2.DrawableRes
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.RowData
import kr.co.prinovo.user.network.model.TextData

@Composable
fun StoreRow(
    data: RowData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // SpaceBetween pushes the key to the start and the value to the end, and the 12dp spacer keeps
    // a gap between them when both texts are long.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StoreText(data.key, TextAlign.Start, onClick = onClick)
        Spacer(Modifier.width(12.dp))
        StoreText(data.value, TextAlign.End, onClick = onClick)
    }
}

@Composable
fun StoreText(
    data: TextData,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val textStyle = TextData.TextStyle.getStyle(data.style)
    val fontWeight = TextData.TextWeight.getWeight(data.weight)

    // custom click event
    val eventModifier = when (textStyle) {
        // Only DELIVERY_FEE and LINK texts take onClick. Every other style passes the caller's
        // modifier through unchanged, so tapping those texts does nothing here.
        TextData.TextStyle.DELIVERY_FEE, TextData.TextStyle.LINK -> modifier.noRippleClickable(onClick = onClick)
        else -> modifier
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = eventModifier,
    ) {
        if (textStyle == TextData.TextStyle.INDENT) {
            // indent
            Icon(
                painter = painterResource(DrawableRes.ic_paymentdetail_s16),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(16.dp),
                tint = AppTheme.color.textSupportIcon,
            )
        }

        // value
        val valueText = buildAnnotatedString {
            append(data.value)

            // highlight text
            val highlightText = data.highlightText
            if (!highlightText.isNullOrBlank()) {
                // Only the first occurrence is styled. For example, the value "Total 3,000" with
                // the highlight "3,000" gives a start of 6 and an end of 11. endIndex is computed
                // even when the substring is missing, but it is used only after the -1 check.
                val startIndex = data.value.indexOf(highlightText)
                val endIndex = startIndex + highlightText.length
                if (startIndex != -1) {
                    // When no highlight color is given, the span falls back to the base color and
                    // then looks the same as the rest of the text.
                    addStyle(
                        style = SpanStyle(color = (data.highlightTextColor ?: data.color).toColor()),
                        start = startIndex,
                        end = endIndex,
                    )
                }
            }
        }

        // font style
        val textColor = data.color.toColor()
        val textDecoration = when (textStyle) {
            TextData.TextStyle.LINK -> TextDecoration.Underline
            else -> TextDecoration.None
        }
        // Any weight other than BOLD or SEMI_BOLD is drawn at normal weight.
        val fWeight = when (fontWeight) {
            TextData.TextWeight.BOLD -> FontWeight.Bold
            TextData.TextWeight.SEMI_BOLD -> FontWeight.SemiBold
            else -> FontWeight.Normal
        }
        val fontStyle = FontUtils.getFontStyle(data.size, false, fWeight)

        Text(
            text = valueText,
            color = textColor,
            textDecoration = textDecoration,
            textAlign = textAlign,
            style = fontStyle,
        )

        // The question-mark icon follows the text and is tinted with the same color as the text.
        if (textStyle == TextData.TextStyle.DELIVERY_FEE) {
            // question mark icon
            Icon(
                painter = painterResource(DrawableRes.ic_qmark_s16),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp),
                tint = data.color.toColor(),
            )
        }
    }
}
