/*
 * Draws the pay step's closing column: an optional warning text with one underlined part, followed
 * by the payment button. The underlined span is found by searching the warning text for the
 * highlight string. The click handler repeats that search and checks whether the tapped character
 * falls inside the span. Only a tap inside it, on a warning that carries a link, reaches the
 * callback.
 */
package app.address.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.CDSFillButton
import app.res2.StringResources
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlight

/**
 * The pay step's closing block: the payment warning, whose highlighted part opens its link through
 * [onTextChange], above the button that completes the reservation ([safePay]).
 */
@Composable
fun ReservationPaymentButton(
    highlight: OfficeWarningMessageWithHighlight?,
    onTextChange: (String) -> Unit,
    safePay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        if (highlight != null) {
            // A null or empty highlight, or one the text does not contain, leaves marked null, so
            // the text is shown plain and no tap can reach onTextChange.
            val marked = highlight.highlight?.takeIf { it.isNotEmpty() && highlight.text.contains(it) }
            val text = buildAnnotatedString {
                if (marked == null) {
                    append(highlight.text)
                } else {
                    // indexOf takes the first match only; e.g. "read terms and terms" with
                    // highlight "terms" underlines offsets 5 to 9.
                    val start = highlight.text.indexOf(marked)
                    append(highlight.text.substring(0, start))
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(marked) }
                    // This substring is always in range because contains already guaranteed the
                    // whole match fits.
                    append(highlight.text.substring(start + marked.length))
                }
            }
            // Styling adds no characters, so click offsets line up one to one with indices in
            // highlight.text.
            ClickableText(
                text = text,
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = { offset ->
                    val start = marked?.let { highlight.text.indexOf(it) } ?: -1
                    if (marked != null && start >= 0 && offset >= start && offset < start + marked.length) {
                        // A warning without a linkUrl makes a tap on the underlined part do
                        // nothing.
                        highlight.linkUrl?.let(onTextChange)
                    }
                },
            )
        }
        // The button is shown whether or not there is a warning.
        CDSFillButton(
            onClick = safePay,
            state = ButtonState(labelText = stringResource(StringResources.title_payment)),
        )
    }
}
