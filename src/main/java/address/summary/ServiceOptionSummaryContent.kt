/*
 * Builds the service-option summary sections for a reservation, each headed by an editable title
 * whose onEdit callback is passed through unchanged. One variant covers kitchen cleaning, one a
 * single partial item with a count, and one lists free and paid options in two-column grids. In
 * that last variant, the selected free option's location and guide texts are shown beneath the
 * free grid. Selection state is derived inside the composables with remember, keyed on the
 * incoming data, so it is recomputed only when those inputs change.
 */
package address.summary

import analytics.AnalyticsManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.house.option.PartialOptionData
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import component.text.ReadMoreText
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation.component.EditableSummarySectionTitle
import sectionfield.trailingcell.preview.IconBoxSingleCell

/**
 * Shows the fixed kitchen-cleaning cell, then the hood under a paid-option subtitle. The hood's
 * reserved flag is the inverse of isHoodDisabled, so passing false marks it reserved. The cleaning
 * cell passes no reserved argument and takes the cell's default.
 */
@Composable
fun KitchenOptionContent(
    isHoodDisabled: Boolean,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.txt_service_option),
            onEdit = onEdit,
            size = TitleSize.MEDIUM,
        )

        IconBoxSingleCell(
            title = stringResource(id = StringResources.txt_kitchen_cleaning),
            iconUrl = DrawableRes.ic_kitchen_s48,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )

        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_paid_option),
                titleType = TitleSize.SMALL,
            ),
        )

        IconBoxSingleCell(
            title = stringResource(id = StringResources.txt_kitchen_hood),
            iconUrl = DrawableRes.ic_kitchenhood_s48,
            reserved = !isHoodDisabled,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )
    }
}

/**
 * Renders one partial-cleaning item whose corner label joins the count and a unit string with no
 * space between them.
 */
@Composable
fun PartialOptionContent(
    partialType: PartialOptionData,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit = {},
) {
    // Only an exact, case-sensitive match on "REFRIGERATOR" picks txt_unit_of_big, and every other
    // type falls back to txt_pieces. Keying on partialType recomputes the choice whenever a
    // different item arrives.
    val unitText = remember(partialType) {
        if (partialType.type == "REFRIGERATOR") StringResources.txt_unit_of_big else StringResources.txt_pieces
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.txt_service_option),
            onEdit = onEdit,
            size = TitleSize.MEDIUM,
        )

        IconBoxSingleCell(
            title = partialType.name,
            iconUrl = partialType.imageUrl,
            cornerLabel = {
                Text(
                    text = "${partialType.count}${stringResource(unitText)}",
                    color = AppTheme.color.textAccentSubdued,
                    style = AppTheme.font.Label1_SB,
                )
            },
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        )
    }
}

/**
 * Lists every free and paid option, marking the selected ones. The free option found below also
 * drives the location and guide block.
 */
@Composable
fun ServiceOptionContent(
    freeOptionList: ImmutableList<WorkType.FreeType>,
    paidOptionList: ImmutableList<WorkType.PaidType>,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit = {},
) {
    // Takes only the first selected free option, and later selected ones are ignored. It is null
    // when none is selected, which hides both text blocks further down.
    val free = remember(freeOptionList) {
        freeOptionList.firstOrNull {
            it.selectedYn
        }
    }

    // Collects the optionType of each selected paid option into a set. Each paid row is then
    // checked with a lookup instead of its own selectedYn.
    val selectedPaidSet = remember(paidOptionList) {
        paidOptionList
            .filter { it.selectedYn }
            .map { it.optionType }
            .toHashSet()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.txt_service_option),
            onEdit = onEdit,
            size = TitleSize.MEDIUM,
        )

        CDSSectionTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_free_option),
                titleType = TitleSize.SMALL,
            ),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .run { padding(top = 4.dp, bottom = 24.dp).padding(horizontal = 24.dp) },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // chunked(2) splits the list into rows of two. Five options give rows of 2, 2 and 1.
            // An empty list gives no rows but keeps the subtitle.
            freeOptionList.chunked(2).forEach { subList ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each box has weight 1f, so two boxes share the row width equally. A lone box
                    // in the final row takes the full width.
                    subList.forEach { free ->
                        key(free.name) {
                            OptionBox(
                                text = free.name,
                                modifier = Modifier
                                    .weight(1f),
                                iconUrl = free.summaryIconUrl,
                                reserved = free.selectedYn,
                            )
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and text appear only when the chosen free option has a location that is
            // non-null and not blank. The bottom padding separates this block from the guide
            // block.
            free?.location?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = stringResource(id = StringResources.title_laundry_location),
                    style = AppTheme.font.B2_SB
                )

                ReadMoreText(
                    text = it,
                    minLines = 2,
                    style = AppTheme.font.B2_R,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                )
            }
            // The guide block follows the same non-blank rule on the guide text. Its read-more tap
            // also records an analytics event through AnalyticsManager.
            free?.guide?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = stringResource(id = StringResources.title_laundry_caution),
                    style = AppTheme.font.B2_SB
                )

                ReadMoreText(
                    text = it,
                    minLines = 2,
                    style = AppTheme.font.B2_R,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClickReadMore = {
                        AnalyticsManager.addEvent("더보기 버튼_세탁 주의사항")
                    }
                )
            }
        }

        CDSSectionTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_paid_option),
                titleType = TitleSize.SMALL,
            ),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .run { padding(top = 4.dp, bottom = 24.dp).padding(horizontal = 24.dp) },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Paid options use the same two-per-row grid and equal weighting as the free list.
            paidOptionList.chunked(2).forEach { subList ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    subList.forEach { paid ->
                        key(paid.name) {
                            OptionBox(
                                text = paid.name,
                                modifier = Modifier
                                    .weight(1f),
                                iconUrl = paid.summaryIconUrl,
                                reserved = selectedPaidSet.contains(paid.optionType),
                            )
                        }
                    }
                }
            }
        }
    }
}
