/*
 * Lays out the regular office booking summary as a stateless composable: every text and every
 * click handler come from the caller, and nothing is remembered here except the scroll position.
 * The body is a scrolling column of summary lines and editable section titles, and the next button
 * sits below it in a fixed position. SummaryLine keeps the plain lines in one style and padding.
 */
package app.reservation.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.CDSFillButton
import app.res2.StringResources
import app.theme2.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import reservation.component.EditableSummarySectionTitle

/**
 * The regular office booking's summary: when, where, the visit guides (each with its edit link), the
 * notices and the price, above the button that goes on to payment.
 */
@Composable
fun OfficeSummaryContent(
    title: String,
    startDate: String,
    startTime: String,
    contractGuide: String,
    contractPeriod: String?,
    summaryAddress: AnnotatedString,
    summaryFloor: String,
    optionsOfGarbage: ImmutableList<OfficeGarbageOption>,
    guideOfDisposeGarbage: String?,
    guideAfterEnteringTheRoom: String?,
    guideOfDalroTor: String?,
    summaryEntranceInfo: String?,
    summaryExitInfo: String?,
    summaryExtraInfo: AnnotatedString,
    summaryEtcMemo: String,
    summaryReservationNotices: ImmutableList<String>,
    reservationLinkText: String,
    onOptionsInfoClicked: () -> Unit,
    price: Int,
    onNextButtonClicked: () -> Unit,
    onPriceDetailClicked: () -> Unit,
    onObsaZaClicked: () -> Unit,
    onDalroTorEditClicked: () -> Unit,
    onGuideAfterEnteringTheRoomEditClicked: () -> Unit,
    onCleaningGuideEditClicked: () -> Unit,
    onResidentNoticeEditClicked: () -> Unit,
    onEntranceInfoEditClicked: () -> Unit,
    onEntranceGuideEditClicked: () -> Unit,
    onExitGuideEditClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // weight(1f) gives this column the height left over after the next button is measured. Its
        // content scrolls within that height, so a long summary cannot push the button off the
        // screen.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(title, style = AppTheme.font.HD4_B, modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp))
            SummaryLine("$startDate $startTime")
            SummaryLine(contractGuide)
            // A null period leaves the line out completely instead of drawing an empty one.
            contractPeriod?.let { SummaryLine(it) }
            Text(summaryAddress, style = AppTheme.font.B2_R, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
            SummaryLine(summaryFloor)

            EditableSummarySectionTitle(title = stringResource(StringResources.title_garbage), onEditClicked = onObsaZaClicked)
            // Only options whose runYn is true are listed, joined by ", ". For example, options A
            // (true), B (false) and C (true) give "A, C". If no option is on, an empty line is
            // still drawn.
            SummaryLine(optionsOfGarbage.filter { it.runYn }.joinToString(", ") { it.title })
            // A null guide drops only its text line. The section title and its edit link above it
            // are always drawn.
            guideOfDisposeGarbage?.let { SummaryLine(it) }
            EditableSummarySectionTitle(title = stringResource(StringResources.title_service_precaution), onEditClicked = onGuideAfterEnteringTheRoomEditClicked)
            guideAfterEnteringTheRoom?.let { SummaryLine(it) }
            EditableSummarySectionTitle(title = stringResource(StringResources.title_cleaning_tool_location), onEditClicked = onDalroTorEditClicked)
            guideOfDalroTor?.let { SummaryLine(it) }
            EditableSummarySectionTitle(title = stringResource(StringResources.title_entrance), onEditClicked = onEntranceGuideEditClicked)
            summaryEntranceInfo?.let { SummaryLine(it) }
            EditableSummarySectionTitle(title = stringResource(StringResources.title_how_to_exit), onEditClicked = onExitGuideEditClicked)
            summaryExitInfo?.let { SummaryLine(it) }
            EditableSummarySectionTitle(title = stringResource(StringResources.title_address_extra), onEditClicked = onResidentNoticeEditClicked)
            // The extra info is an AnnotatedString, so it goes straight to Text to keep its spans.
            // It uses SummaryLine's font and padding but sets no text colour.
            Text(summaryExtraInfo, style = AppTheme.font.B2_R, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
            EditableSummarySectionTitle(title = stringResource(StringResources.txt_extra_info_guide_msg), onEditClicked = onEntranceInfoEditClicked)
            SummaryLine(summaryEtcMemo)
            EditableSummarySectionTitle(title = stringResource(StringResources.title_address_guide), onEditClicked = onCleaningGuideEditClicked)

            // Draws one line for each notice, in list order. An empty list draws nothing.
            summaryReservationNotices.forEach { SummaryLine(it) }
            Text(
                reservationLinkText,
                style = AppTheme.font.B2_R,
                color = AppTheme.color.textSecondary,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).clickable(onClick = onOptionsInfoClicked),
            )
            Text(
                "%,d원".format(price),
                style = AppTheme.font.HD4_B,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp).clickable(onClick = onPriceDetailClicked),
            )
        }
        // The button is outside the scrolling column, so it stays visible whatever the scroll
        // position.
        CDSFillButton(
            onClick = onNextButtonClicked,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            state = ButtonState(labelText = stringResource(StringResources.common_next)),
        )
    }
}

@Composable
private fun SummaryLine(text: String) {
    // Every plain summary line uses this one style, colour and padding, so changing them here
    // changes all such lines together.
    Text(text, style = AppTheme.font.B2_R, color = AppTheme.color.textPrimary, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
}
