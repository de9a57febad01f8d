/*
 * Draws text in one style and color and restyles only the first occurrence of highlight with
 * highlightStyle and highlightColor. A null or blank highlight, or one not found, gives plain
 * text.
 */
package component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.theme2.AppTheme

@Composable
fun HighlightText(
    text: String,
    highlight: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.font.B2_R,
    highlightStyle: TextStyle = AppTheme.font.B2_SB,
    color: Color = AppTheme.color.textSecondary,
    highlightColor: Color = color,
) {
    val annotatedString = if (highlight.isNullOrBlank()) {
        AnnotatedString(text)
    } else {
        // The search is case-sensitive and finds the first match, e.g. text "abcabc" with
        // highlight "bc" styles indices 1 to 3.
        val start = text.indexOf(highlight)

        buildAnnotatedString {
            append(text)
            if (start != -1) {
                // Only the span-level attributes of highlightStyle apply, and its color is
                // replaced by highlightColor, which defaults to color.
                addStyle(
                    style = highlightStyle
                        .toSpanStyle()
                        .copy(color = highlightColor),
                    start = start,
                    end = start + highlight.length,
                )
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = style,
    )
}
