/*
 * Builds a vertically scrolling Compose screen. It shows a large title, then a cleaning-tool
 * section with a warning text and the tool list. Only when displays is non-empty does it add a
 * divider, a section title and a two-column grid of reservation displays. DalroTorContent owns the
 * scroll state and passes editCart and onClickThumbnail unchanged through ReservationDisplays to
 * every ReservationStoreDisplay. The shared padding constants keep the grid's gap and insets
 * matching the item-width formula.
 */
package reservation.dalrotor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.theme2.AppTheme
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kotlinx.collections.immutable.ImmutableList
import tool.CleaningToolItem

import reservation2.ReservationDisplayUi
import reservation.store.ui.ReservationStoreDisplay
import dalrotor.DalroTorList

/**
 * Serves both as the gap between the two grid columns and as the gap subtracted in the item-width
 * formula, so the two stay in step only while both use this value.
 */
private val PaddingSpace = 12.dp

/**
 * Horizontal inset of the grid and of the warning text, counted twice in the item width, once for
 * each side.
 */
private val SectionSpace = 24.dp

@Composable
fun DalroTorContent(
    title: String,
    dalroTorList: ImmutableList<CleaningToolItem>,
    displayTitle: String,
    displays: ImmutableList<ReservationDisplayUi>,
    editCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered at this call site, so the scroll position survives
    // recomposition of this screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = title
            )
        )
        // The cleaning-tool section is drawn unconditionally, even when dalroTorList is empty.
        DalroTorPreparation(
            dalroTorList = dalroTorList
        )
        // With no displays, the divider, displayTitle and the 40dp bottom spacer are all skipped,
        // so the screen ends after the cleaning-tool section's own 24dp spacer.
        if (displays.isNotEmpty()) {
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )
            CDSSectionTitle(
                modifier = Modifier
                    .fillMaxWidth(),
                state = CDSSectionTitleState(
                    containerType = SectionCardType.SECTION,
                    titleText = displayTitle,
                    titleType = TitleSize.MEDIUM
                )
            )
            Spacer(Modifier.height(PaddingSpace))
            ReservationDisplays(
                displays = displays,
                editCart = editCart,
                onClickThumbnail = onClickThumbnail,
                modifier = Modifier.padding(horizontal = SectionSpace),
            )
            Spacer(Modifier.height(40.dp))
        }
    }
}

@Composable
fun DalroTorPreparation(
    dalroTorList: ImmutableList<CleaningToolItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth(),
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.section_title_cleaning_tool),
                titleType = TitleSize.SMALL
            )
        )
        // Inset by SectionSpace to line up with the grid below, with 16dp before the tool list.
        Text(
            text = stringResource(StringResources.warning_cleaning_tool),
            color = AppTheme.color.textSupport,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SectionSpace)
                .padding(bottom = 16.dp)
        )
        DalroTorList(
            dalroTorList = dalroTorList
        )

        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun ReservationDisplays(
    displays: ImmutableList<ReservationDisplayUi>,
    editCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two items per row: screen width minus side paddings and the gap between them, halved
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp - SectionSpace.times(2) - PaddingSpace).div(2)
    // Worked width: on a 360dp screen, (360 - 2×24 - 12) / 2 = 150dp per item. Five displays chunk
    // into rows of 2, 2 and 1. The last lone item keeps the fixed 150dp rather than stretching,
    // leaving the right column empty.
    val sectionList = displays.chunked(2)
    sectionList.forEachIndexed { index, row ->
        key(row.joinToString { it.displayId.toString() }) {
            // IntrinsicSize.Max sizes the row to its tallest item, and fillMaxHeight on each item
            // then makes both cards in a row equally tall.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(PaddingSpace),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach {
                    ReservationStoreDisplay(
                        reservationDisplayUi = it,
                        editCart = editCart,
                        onClickThumbnail = onClickThumbnail,
                        width = itemWidth,
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
            // Spacing goes only between rows: with three rows, spacers follow indices 0 and 1 but
            // not the last.
            if (index != sectionList.size - 1) {
                Spacer(
                    Modifier.height(20.dp)
                )
            }
        }
    }
}
