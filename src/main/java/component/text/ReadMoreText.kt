/*
 * Shows text clipped to a line limit, ending in an underlined "read more" label, and reveals the
 * full text when tapped. The String overload wraps its text in an AnnotatedString and hands off to
 * the annotated version. While collapsed, each layout that overflows rewrites currentText: it cuts
 * at the end of the last visible line and appends the suffix. That change triggers another layout,
 * repeating until the text fits. A tap sets isExpanded, after which the original text is drawn
 * with no line limit.
 */
package component.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.compose.noRippleClickable
import app.theme2.AppTheme

@Composable
fun ReadMoreText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    modifier: Modifier = Modifier,
    readMoreText: String = "더보기",
    color: Color = AppTheme.color.textSupport,
    onReadMoreClick: () -> Unit = {},
) {
    ReadMoreText(
        text = AnnotatedString(text),
        style = style,
        maxLines = maxLines,
        modifier = modifier,
        readMoreText = readMoreText,
        color = color,
        onReadMoreClick = onReadMoreClick,
    )
}


@Composable
fun ReadMoreText(
    text: AnnotatedString,
    style: TextStyle,
    maxLines: Int,
    modifier: Modifier = Modifier,
    readMoreText: String = "더보기",
    color: Color = AppTheme.color.textSupport,
    onReadMoreClick: () -> Unit = {},
) {
    // Both states are keyed on text, so new content resets truncation and collapses the view
    // again.
    var currentText by remember(text) { mutableStateOf(text.text) }
    var isExpanded by remember(text) { mutableStateOf(false) }
    val trimmedText = "... $readMoreText"
    val clickableModifier = modifier
        .noRippleClickable {
            onReadMoreClick()
            // onReadMoreClick fires on every tap, even when already expanded; nothing sets
            // isExpanded back to false.
            if (!isExpanded) {
                isExpanded = true
            }
        }
        .animateContentSize()

    val displayText = if (isExpanded) {
        text
    } else {
        buildAnnotatedString {
            append(currentText)
            // Span ranges are copied from the original text onto the shortened string unchanged.
            for ((style, start, end) in text.spanStyles) {
                addStyle(style, start, end)
            }

            for ((style, start, end) in text.paragraphStyles) {
                addStyle(style, start, end)
            }

            // Only the first occurrence of the label gets the underline and color.
            val index = currentText.indexOf(readMoreText)
            if (index != -1) {
                addStyle(
                    SpanStyle(
                        color = color,
                        textDecoration = TextDecoration.Underline
                    ), index, index + readMoreText.length
                )
            }
        }
    }

    Box(modifier = clickableModifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = displayText,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                // Cut the text at the end of the last visible line and append the "read more" suffix
                if (textLayoutResult.hasVisualOverflow && !isExpanded) {
                    // With maxLines 2 this reads line index 1, and visibleEnd = true leaves
                    // trailing whitespace out of the cut.
                    val lastVisibleCharIndex = textLayoutResult.getLineEnd(maxLines - 1, true)

                    if (lastVisibleCharIndex <= text.length) {
                        // On a later pass the suffix is already present, so suffix-length
                        // characters are dropped from the cut before re-appending. For example, a
                        // 7-character suffix with a cut at 80 keeps 73 characters plus the suffix.
                        val newText = if (currentText.contains(trimmedText)) {
                            text.subSequence(0, lastVisibleCharIndex).toString()
                                .dropLast(trimmedText.length) + trimmedText
                        } else {
                            text.subSequence(0, lastVisibleCharIndex).toString() + trimmedText
                        }
                        currentText = newText
                    }
                }
            },
            style = style,
        )
    }
}
