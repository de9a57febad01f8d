/*
 * Draws a list row made of a tinted icon followed by text, and adds clickable styled links over
 * part of a string. BaseListItem sends the Text's layout result back into state, so the icon's
 * alignment is computed by textCenterAlignment from the latest layout. The two buildHighlightText
 * overloads behave the same way and differ only in whether the source text is a String or an
 * AnnotatedString.
 */
package cds.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.common2.textCenterAlignment

/**
 * Places the icon and the text in a Row, separated by gap. The icon is decorative and has no
 * content description.
 */
@Composable
internal fun BaseListItem(
    text: AnnotatedString,
    textColor: Color,
    imageColor: Color,
    iconRes: Int,
    gap : Dp,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    // This is null until the first layout pass. onTextLayout writes it, and that write triggers
    // recomposition.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Recomputed only when a new layout result arrives, so the first frame uses whatever
    // textCenterAlignment returns for null.
    val alignment = remember(textLayoutResult) {
        textCenterAlignment(textLayoutResult)
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // This per-child alignment overrides the Row's Top alignment for the icon.
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier.align(alignment),
            colorFilter = ColorFilter.tint(imageColor),
            contentDescription = null
        )
        Text(
            text = text,
            color = textColor,
            onTextLayout = { textLayoutResult = it },
            style = textStyle
        )
    }
}

// Adds a clickable, styled link over the first occurrence of highlightText in text.
fun AnnotatedString.Builder.buildHighlightText(
    text: AnnotatedString,
    highlightText: String?,
    highlightStyle: SpanStyle,
    onClick: (() -> Unit)? = null
) {
    // indexOf finds only the first match. For example, text "a b a" with highlightText "a" links
    // the range 0 to 1. Nothing is added when highlightText is null or not found. The offsets are
    // measured in text, not in the builder, so they match only if text starts at the builder's
    // offset 0.
    if (highlightText != null && text.indexOf(highlightText) >= 0) {
        addLink(
            LinkAnnotation.Clickable(
                tag = highlightText,
                styles = TextLinkStyles(style = highlightStyle),
                linkInteractionListener = {
                    onClick?.invoke()
                }
            ),
            start = text.indexOf(highlightText),
            end = text.indexOf(highlightText) + highlightText.length
        )
    }
}

/**
 * This is the plain-String version of the overload above, with the same first-match and offset
 * rules.
 */
fun AnnotatedString.Builder.buildHighlightText(
    text: String,
    highlightText: String?,
    highlightStyle: SpanStyle,
    onClick: (() -> Unit)? = null
) {
    // The tag is the highlight text itself. If onClick is null, the link is still styled and
    // clickable but does nothing.
    if (highlightText != null && text.indexOf(highlightText) >= 0) {
        addLink(
            LinkAnnotation.Clickable(
                tag = highlightText,
                styles = TextLinkStyles(style = highlightStyle),
                linkInteractionListener = {
                    onClick?.invoke()
                }
            ),
            start = text.indexOf(highlightText),
            end = text.indexOf(highlightText) + highlightText.length
        )
    }
}
