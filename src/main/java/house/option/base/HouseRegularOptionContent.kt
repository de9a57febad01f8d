/*
 * Renders a vertically scrolling screen for choosing regular house-service options: a large title,
 * the free and paid work items, a warning notice and, optionally, a block of store displays. The
 * public composable owns scrolling and hands its callbacks down unchanged. The private one lays
 * out each option as an icon cell whose icon, subtitle and bottom rows follow the item's
 * selectedYn and dimYn flags. No state is held here: selection changes arrive as new lists from
 * the caller, and taps are forwarded outward through the given lambdas.
 */
package house.option.base

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation.component.HouseOptionStoreDisplayContent
import reservation2.ReservationDisplayUi
import sectionfield.trailingcell.preview.IconBoxSingleCell
import sectionfield.trailingcell.preview.IconBoxSingleCellDefault
import component.text.WarningItem
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState

/**
 * Stateless entry point. The two Long arguments of onEditCart and onClickThumbnail are passed
 * straight to HouseOptionStoreDisplayContent, which defines what they carry. The modifier is
 * applied only to the outer scrolling column.
 */
@Composable
fun HouseRegularOptionContent(
    freeWorks: ImmutableList<WorkType.FreeType>,
    paidWorks: ImmutableList<WorkType.PaidType>,
    showDisplays: Boolean,
    displayTitle: String?,
    displays: ImmutableList<ReservationDisplayUi>,
    onEditCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    onClickFreeOptionDetail: (WorkType.FreeType) -> Unit,
    onClickEditLaundryLocation: (WorkType.FreeType) -> Unit,
    onClickEditLaundryGuide: (WorkType.FreeType) -> Unit,
    onClickPaidOptionDetail: (WorkType.PaidType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll sits on this outer column, so the title, the options, the warning and the
    // displays all scroll together as one block.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.txt_house_reservation_option_title),
            )
        )

        // This 24dp gap adds to the 8dp spacer at the top of the works content, leaving 32dp
        // between the title and the first option cell.
        Spacer(modifier = Modifier.height(24.dp))

        HouseRegularOptionWorksContent(
            freeWorks = freeWorks,
            paidWorks = paidWorks,
            onClickPaidOptionDetail = onClickPaidOptionDetail,
            onClickFreeOptionDetail = onClickFreeOptionDetail,
            onClickEditLaundryLocation = onClickEditLaundryLocation,
            onClickEditLaundryGuide = onClickEditLaundryGuide,
        )

        // When showDisplays is false, displayTitle and displays are ignored. When it is true,
        // displayTitle may still be null and is passed on as is.
        if (showDisplays) {
            HouseOptionStoreDisplayContent(
                stageIndicatorPageLabel = displayTitle,
                displays = displays,
                editCart = onEditCart,
                onClickThumbnail = onClickThumbnail,
            )
        }
    }
}

@Composable
private fun HouseRegularOptionWorksContent(
    freeWorks: ImmutableList<WorkType.FreeType>,
    paidWorks: ImmutableList<WorkType.PaidType>,
    onClickPaidOptionDetail: (WorkType.PaidType) -> Unit,
    onClickFreeOptionDetail: (WorkType.FreeType) -> Unit,
    onClickEditLaundryLocation: (WorkType.FreeType) -> Unit,
    onClickEditLaundryGuide: (WorkType.FreeType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // spacedBy puts 16dp between every pair of cells, including the seam between the last free
        // item and the first paid item, since both lists share this column. If both lists are
        // empty, this column renders nothing but its padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // 무료 옵션
            freeWorks.forEach {
                // Keying by optionType ties each cell's composition state to its option rather
                // than to its position, so a reordered list does not move state between cells.
                key(it.optionType) {
                    // Only unselected free items get the explanatory subtitle. Selected ones pass
                    // null instead.
                    val desc = when {
                        it.selectedYn -> null
                        else -> stringResource(StringResources.txt_regular_free_option_description)
                    }

                    IconBoxSingleCell(
                        modifier = Modifier.fillMaxWidth(),
                        trailingContent = {
                            Image(
                                modifier = Modifier.noRippleClickable { onClickFreeOptionDetail.invoke(it) },
                                painter = when {
                                    // A selected item shows a checkbox icon and an unselected one
                                    // shows a plus icon. Tapping either the icon or the cell calls
                                    // the same onClickFreeOptionDetail.
                                    it.selectedYn -> painterResource(id = DrawableRes.checkbox_enabled_selected_bu_s28)
                                    else -> painterResource(id = DrawableRes.qp_plus_enabled_s28)
                                },
                                contentDescription = null,
                            )
                        },
                        title = it.name,
                        subtitle = desc,
                        onClick = { onClickFreeOptionDetail.invoke(it) },
                        image = it.iconUrl,
                        bottomContent = {
                            // 선택된 경우만 노출
                            if (it.selectedYn) {
                                // The guide row appears only for a guide that is non-null and
                                // contains non-whitespace. The orEmpty call below only narrows the
                                // nullable type, because this check already excludes null.
                                if (it.guide.isNullOrBlank().not()) {
                                    IconBoxSingleCellDefault.IconBoxBottomDescription(
                                        description = it.guide.orEmpty(),
                                        onClick = { onClickEditLaundryGuide(it) },
                                    )
                                }

                                // The location row follows the guide row, labelled with the
                                // laundry-location text. Each row's tap goes to its own edit
                                // callback.
                                if (it.location.isNullOrBlank().not()) {
                                    IconBoxSingleCellDefault.IconBoxBottomDescription(
                                        description = it.location.orEmpty(),
                                        modifier = Modifier.fillMaxWidth(),
                                        bottomText = stringResource(StringResources.txt_laundry_location),
                                        onClick = { onClickEditLaundryLocation(it) },
                                    )
                                }
                            }
                        },
                    )
                }
            }

            // 유료 옵션
            paidWorks.forEach {
                // Paid items are keyed the same way as free items, so their state also follows the
                // option through reorders.
                key(it.optionType) {
                    IconBoxSingleCell(
                        modifier = Modifier.fillMaxWidth(),
                        trailingContent = {
                            Image(
                                modifier = Modifier.noRippleClickable(enabled = it.dimYn.not()) {
                                    onClickPaidOptionDetail.invoke(it)
                                },
                                painter = when {
                                    // A dimmed paid item can still be selected. In that case the
                                    // checkbox is shown and then recoloured by the tint below.
                                    it.selectedYn -> painterResource(id = DrawableRes.checkbox_enabled_selected_bu_s28)
                                    else -> painterResource(id = DrawableRes.qp_plus_enabled_s28)
                                },
                                contentDescription = null,
                                colorFilter = when {
                                    // The tint is applied only when dimYn is set. The icon's own
                                    // click is switched off through enabled. The cell still
                                    // receives onClick together with disabled = dimYn, so whether
                                    // a cell tap fires is decided inside IconBoxSingleCell.
                                    it.dimYn -> ColorFilter.tint(AppTheme.color.indicatorActiveDisabled)
                                    else -> null
                                },
                            )
                        },
                        title = it.name,
                        subtitle = it.description,
                        onClick = { onClickPaidOptionDetail.invoke(it) },
                        image = it.iconUrl,
                        disabled = it.dimYn,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The 8dp spacer above plus the 20dp top padding leaves 28dp between the last cell and the
        // warning. The 24dp side padding matches the option cells.
        WarningItem(
            text = buildAnnotatedString {
                // Both strings are resolved inside the builder, which runs during composition.
                // This lets stringResource be called here.
                val sourceString = stringResource(id = StringResources.txt_regular_option_source)
                val emphasizedString = stringResource(id = StringResources.txt_regular_option_end_time_text)

                append(sourceString)

                // Only the first case-insensitive match is styled. For example, with source
                // "Changes close at 6 PM" and emphasized "6 PM", startIndex is 17 and endIndex is
                // 21, so characters 17 to 20 become accent-coloured and semibold.
                val startIndex = sourceString.indexOf(
                    string = emphasizedString,
                    ignoreCase = true,
                )

                // When the emphasized text is not found, indexOf returns -1 and the notice stays
                // entirely plain rather than styling an invalid range.
                if (startIndex >= 0) {
                    val endIndex = startIndex + emphasizedString.length
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.color.textAccentSubdued,
                            fontWeight = FontWeight.SemiBold,
                        ),
                        start = startIndex,
                        end = endIndex,
                    )
                }
            },
            textStyle = AppTheme.font.B3_R_A11Y,
            iconTint = AppTheme.color.textSupport,
            textColor = AppTheme.color.textSupport,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp),
        )

        // This trailing 24dp keeps the warning from sitting against the bottom edge when the
        // scroll reaches its end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
