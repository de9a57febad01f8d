/*
 * Renders a full-width, start-aligned column of large bullet items, one for each string in
 * messages.msg, with 8dp between items. Each item's text is built as an annotated string from the
 * message. buildHighlightText is then given that message, messages.highlightText, an
 * accent-colored SpanStyle and onExcludeServiceClicked. Item text and bullet use the theme's
 * secondary text color.
 */
package app.address6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import cds.list.BulletListItemSize
import cds.list.CDSBulletListItem
import cds.list.CDSBulletListItemState
import cds.list.buildHighlightText
import kr.co.prinovo.user.network.model.Messages

@Composable
internal fun ExclusiveService(
    messages: Messages,
    onExcludeServiceClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty msg list leaves the column with no children, and items appear in list order.
        messages.msg.forEach { message ->
            CDSBulletListItem(
                modifier = Modifier.fillMaxWidth(),
                state = CDSBulletListItemState(
                    text = buildAnnotatedString {
                        // The whole message goes into the builder first, so buildHighlightText is
                        // called on a builder that already holds the plain text.
                        append(message)
                        buildHighlightText(
                            message,
                            messages.highlightText,
                            SpanStyle(
                                color = AppTheme.color.textAccent,
                            ),
                            onExcludeServiceClicked
                        )
                    },
                    size = BulletListItemSize.LARGE,
                    textColor = AppTheme.color.textSecondary,
                    imageColor = AppTheme.color.textSecondary
                ),
            )
        }
    }
}
