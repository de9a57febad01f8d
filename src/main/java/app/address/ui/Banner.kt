/*
 * Draws a full-width banner row with a rounded background and padding, with a message at the start
 * and, when action is given, an underlined accent-coloured action label at the end. The message
 * can style one word with highLightStyle when both highlight arguments are supplied. The action
 * label is the only tappable part and calls onClick.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.common.ifNotNull
import app.compose.noRippleClickable
import app.theme2.AppTheme

@Composable
fun ComposeBanner(
    backgroundColor: Color,
    message: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    highLightWord: String? = null,
    highLightStyle: SpanStyle? = null,
    action: String? = null,
    onClick: ()-> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = buildAnnotatedString {
            append(message)
            ifNotNull(highLightWord, highLightStyle) { highlight, style ->
                // Styles the first occurrence of the highlight word in the message
                val start = message.indexOf(highlight)
                // indexOf returns -1 when the word is absent, so this check skips styling instead
                // of passing a negative range. For message "Pay now" and highlight "now", start is
                // 4 and the style covers 4 to 7.
                if (start >= 0) addStyle(style, start, start + highlight.length)
            }
        }

        Text(
            text = text,
            style = style
        )

        // When action is null no second Text is composed, so onClick can never fire. When it is
        // present, SpaceBetween pushes the label to the far end of the row.
        action?.let{ text ->
            val tagText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.color.textAccentSubdued,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(text)
                }
            }

            // The click modifier is on this Text only, not on the Row, so tapping the message or
            // the background does nothing.
            Text(
                modifier = Modifier.noRippleClickable {
                    onClick.invoke()
                },
                text = tagText,
                style = AppTheme.font.B3_SB
            )
        }
    }
}
