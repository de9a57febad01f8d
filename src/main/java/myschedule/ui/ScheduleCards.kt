/*
 * Draws the schedule tab's two kinds of sections as plain Columns: each forEach emits every card
 * at once, with no lazy list involved. Both share SectionHeader and send every tap, on a card or
 * one of its buttons, to onClickAppLink with that element's app link. highlighted turns a
 * HighlightText into bold styling for the action cards' descriptions.
 */
package myschedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.theme2.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.myschedule.ActionItem
import kr.co.prinovo.user.network.model.myschedule.HighlightText
import kr.co.prinovo.user.network.model.myschedule.ScheduleItem

/** A section of cards that ask the user to act: its title and count, then each card with its buttons. */
@Composable
fun ScheduleActionCards(
    sectionTitle: String,
    sectionCount: Int?,
    sectionItems: ImmutableList<ActionItem>,
    onClickAppLink: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The action section pads its header and each card by 20dp itself; ScheduleItems adds no
        // horizontal padding.
        SectionHeader(sectionTitle, sectionCount, Modifier.padding(horizontal = 20.dp))
        // Modifier order matters here: the click area and background start inside the outer 20dp
        // padding, and the 16dp padding sits inside the background.
        sectionItems.forEach { item ->
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .noRippleClickable { onClickAppLink(item.appLink) }
                    .background(
                        color = if (item.isHighlighted) AppTheme.color.surfaceSecondary else AppTheme.color.BGPrimary,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = item.title, color = AppTheme.color.textPrimary, style = AppTheme.font.B3_SB_A11Y)
                // The description always shows; the sub-description line only when present.
                Text(text = item.description.highlighted(), color = AppTheme.color.textPrimary)
                item.subDescription?.let { Text(text = it.highlighted(), color = AppTheme.color.textSupportIcon) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each button opens its own app link rather than the card's.
                    item.buttons.forEach { button ->
                        Text(
                            text = button.titleText,
                            color = button.color.toColor(),
                            modifier = Modifier
                                .noRippleClickable { onClickAppLink(button.appLink) }
                                .padding(vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}

/** A section of schedule cards: its title and count, then one row per schedule that opens its app link. */
@Composable
fun ScheduleItems(
    sectionTitle: String,
    sectionCount: Int?,
    sectionItems: ImmutableList<ScheduleItem>,
    onClickAppLink: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader(sectionTitle, sectionCount)
        sectionItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { onClickAppLink(item.appLink) }
                    .background(color = AppTheme.color.surfaceSecondary, shape = RoundedCornerShape(10.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label and title the remaining width, so the status text
                // keeps its size at the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.label, color = AppTheme.color.textSupportIcon)
                    Text(text = item.title, color = item.titleColor.toColor(), style = AppTheme.font.B3_SB_A11Y)
                }
                // The status shows only when present; a missing status colour falls back to the
                // primary text colour.
                item.status?.let { Text(text = it, color = item.statusColor?.toColor() ?: AppTheme.color.textPrimary) }
            }
        }
    }
}

@Composable
private fun SectionHeader(title: String, count: Int?, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = title, color = AppTheme.color.textPrimary, style = AppTheme.font.B3_SB_A11Y)
        // The count is left out when null; zero is still shown.
        count?.let { Text(text = it.toString(), color = AppTheme.color.textSupportIcon, style = AppTheme.font.B3_SB_A11Y) }
    }
}

/** The text with its highlight part in bold. */
private fun HighlightText.highlighted(): AnnotatedString = buildAnnotatedString {
    append(text)
    // start is -1 when highlight is null, empty or not found in text; indexOf finds only the first
    // occurrence. Example: text "Pay by 5pm" with highlight "5pm" gives start 7, bolding 7 up to
    // 10.
    val start = highlight?.takeIf { it.isNotEmpty() }?.let { text.indexOf(it) } ?: -1
    // highlight!! holds here because start >= 0 only when highlight was non-null.
    if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlight!!.length)
}
