/*
 * Turns chosen substrings of the text into styled clickable links; clicking one hides the soft
 * keyboard, clears focus, then passes that item's text to onClick. The String overload only wraps
 * its text in an AnnotatedString and delegates to the AnnotatedString overload, which builds the
 * links and draws an ellipsized Text.
 */
package component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CleaningClickableText(
    text: String,
    style: TextStyle,
    items: List<CleaningClickableItem>,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    maxLines: Int = Int.MAX_VALUE,
) {
    CleaningClickableText(
        text = AnnotatedString(text),
        style = style,
        items = items,
        modifier = modifier,
        onClick = onClick,
        maxLines = maxLines,
    )
}

@Composable
fun CleaningClickableText(
    text: AnnotatedString,
    style: TextStyle,
    items: List<CleaningClickableItem>,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    maxLines: Int = Int.MAX_VALUE,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val builder = AnnotatedString.Builder()
    builder.append(text)

    // Only the last occurrence of each item's text is linked, e.g. text "a or a" with item "a"
    // links index 5 to 6; items whose text is absent add no link.
    items.forEach { item ->
        val start = text.lastIndexOf(item.text)
        if (start != -1) {
            // The original annotations are kept because the whole text was appended first, and end
            // is exclusive, so the link covers exactly item.text.
            builder.addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = linkTag(item.text),
                    styles = TextLinkStyles(style = item.spanStyle),
                    linkInteractionListener = LinkInteractionListener {
                        // The LinkAnnotation passed in is ignored; the item captured in this loop
                        // iteration decides what onClick receives.
                        onLinkClick(
                            keyboardController,
                            focusManager,
                            onClick,
                            item,
                            it
                        )
                    }
                ),
                start = start,
                end = start + item.text.length
            )
        }
    }

    Text(
        text = builder.toAnnotatedString(),
        modifier = modifier,
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Items with equal text get equal tags.
 */
private fun linkTag(text: String) = "${text}_tag"

private fun onLinkClick(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    clickListener: (String) -> Unit,
    item: CleaningClickableItem,
    it: LinkAnnotation,
) {
    // The controller can be null, in which case only focus is cleared before the callback runs.
    keyboardController?.hide()
    focusManager.clearFocus()
    clickListener.invoke(item.text)
}
