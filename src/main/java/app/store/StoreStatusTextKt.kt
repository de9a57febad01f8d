/*
 * Builds one line of styled text: the status in the given color, optionally followed by a middle
 * dot and the description in the support color. For example, "Open" and "until 10pm" give "Open ·
 * until 10pm".
 */
package app.store

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.compose.toColor
import app.theme2.AppTheme

@Composable
fun StoreStatusText(
    statusTextColor: String,
    statusText: String,
    statusDescription: String? = null,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = statusTextColor.toColor())) {
            append(statusText)
        }

        // A null description shows the status alone. An empty one still adds the separator.
        if (statusDescription != null) {
            // The description is forced to normal weight, while the status keeps the weight of
            // Label4_SB.
            withStyle(SpanStyle(color = AppTheme.color.textSupport, fontWeight = FontWeight.Normal)) {
                append(" \u00b7 $statusDescription")
            }
        }
    }

    Text(
        text = annotatedString,
        style = AppTheme.font.Label4_SB,
    )
}
