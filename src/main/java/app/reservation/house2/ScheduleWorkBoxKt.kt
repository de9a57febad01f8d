/*
 * Renders a schedule's work details as a Compose column: a medium section title over one icon cell
 * per work item, an optional small-titled block of paid items, then a warning line with one
 * highlighted phrase. All content comes from the given ScheduleWorkDetailBox, and the composable
 * holds no state of its own, so it redraws from whatever box it is passed.
 */
package app.reservation.house2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import component.text.WarningItem
import kr.co.prinovo.user.network.model.reservation.ScheduleWorkDetailBox
import sectionfield.trailingcell.preview.IconBoxSingleCell
import androidx.compose.material3.Text

@Composable
fun ScheduleWorkBox(
    box: ScheduleWorkDetailBox,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_service_option),
                titleType = TitleSize.MEDIUM
            ),
            content = work_box@{}
        )
        // Each work item becomes one padded cell. Its quantity text, when non-null, is drawn as
        // trailing accent-coloured text, and dimYn is passed on as the cell's disabled flag.
        box.workGridItems.forEach { item ->
            IconBoxSingleCell(
                title = item.text,
                image = item.iconUrl,
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 8.dp,
                ),
                trailingContent = {
                    item.quantityText?.let {
                        Text(
                            text = it,
                            color = AppTheme.color.textAccentSubdued,
                            style = AppTheme.font.Label1_SB,
                        )
                    }
                },
                disabled = item.dimYn
            )
        }

        // The paid-option title and its cells are emitted only when there is at least one
        // additional item, so an empty list leaves no heading on its own.
        if (box.additionalWorkGridItems.isNotEmpty()) {
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_paid_option),
                    titleType = TitleSize.SMALL
                ),
            )
            // These cells use the same padding, trailing quantity text and disabled rule as the
            // free items above.
            box.additionalWorkGridItems.forEach { item ->
                IconBoxSingleCell(
                    title = item.text,
                    image = item.iconUrl,
                    modifier = Modifier.padding(
                        horizontal = 24.dp,
                        vertical = 8.dp,
                    ),
                    trailingContent = {
                        item.quantityText?.let {
                            Text(
                                text = it,
                                color = AppTheme.color.textAccentSubdued,
                                style = AppTheme.font.Label1_SB
                            )
                        }
                    },
                    disabled = item.dimYn
                )
            }
        }

        // The whole warning text is appended first, so the span added below can index into it.
        val annotatedString = buildAnnotatedString {
            append(box.warningText)
            box.highlightWarningText?.let { highlightWarningText ->
                val indexOfHighlight = box.warningText.indexOf(highlightWarningText, 0, true)
                // A highlight that does not occur in the text is skipped rather than styled, so a
                // mismatch leaves the whole warning in the base support colour.
                if (indexOfHighlight >= 0) {
                    addStyle(
                        SpanStyle(color = AppTheme.color.textAccentSubdued),
                        start = indexOfHighlight,
                        end = indexOfHighlight + highlightWarningText.length
                    )
                }
            }
        }

        // WarningItem gets the styled string plus a base support colour; the span's accent colour
        // applies only over the highlighted range.
        WarningItem(
            text = annotatedString,
            textColor = AppTheme.color.textSupport,
            textStyle = AppTheme.font.B3_R_A11Y,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 24.dp),
            iconTint = AppTheme.color.textSupport
        )
    }
}
