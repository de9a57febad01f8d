/*
 * Renders the option-selection step of a one-time house reservation as one vertically scrolling
 * screen. The screen shows free options as radio rows, an optional animated block of store
 * displays, and paid options as rows with icon toggles. It holds no selection state of its own.
 * The only state it remembers is the scroll position. Every tap is forwarded to a caller lambda,
 * so a selection only changes on screen when the caller passes in new freeWorks or paidWorks
 * lists. The public composable owns the page order, and the two private section composables each
 * lay out a titled, padded list keyed by option type.
 */
package house.option.base

import print.layout.PageMarginType
import print.layout.ScrollUnit
import print.layout.DividerConfig
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import reservation2.ReservationDisplayUi
import print.layout.CDSDivider
import app.compose.noRippleClickable
import sectionfield.trailingcell.preview.IconBoxSingleCell
import sectionfield.trailingcell.preview.IconBoxSingleCellDefault
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.reservation.WorkType
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.TitleSize
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.SectionCardType
import reservation.component.HouseOptionStoreDisplayContent
import app.theme2.AppTheme
import component.text.WarningItem

/**
 * Stateless entry point: the caller supplies every list and flag and receives every user action
 * through the lambdas. The two Long arguments of onEditCart and onClickThumbnail are passed
 * through unchanged to HouseOptionStoreDisplayContent, which decides what they carry.
 */
@Composable
fun HouseOneTimeOptionContent(
    freeWorks: ImmutableList<WorkType.FreeType>,
    paidWorks: ImmutableList<WorkType.PaidType>,
    visible: Boolean,
    displayTitle: String?,
    displays: ImmutableList<ReservationDisplayUi>,
    onEditCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    onClickFreeOptionDetail: (WorkType.FreeType) -> Unit,
    onClickEditLaundryLocation: (WorkType) -> Unit,
    onClickEditLaundryGuide: (WorkType) -> Unit,
    onClickPaidOptionDetail: (WorkType.PaidType) -> Unit,
    modifier: Modifier = Modifier,
    showChangeWarning: Boolean = false,
) {
    // The whole page, including both option lists, scrolls as one column. Neither list is lazy, so
    // every row is composed even when it is off screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page title comes from a string resource, so it follows the device locale and is not
        // a parameter.
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(titleText = stringResource(id = StringResources.txt_house_reservation_option_title)),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The free section comes first and needs only its list and three callbacks; it never sees
        // the display or paid-option state.
        HouseOneTimeFreeOptionContent(
            freeWorks = freeWorks,
            onClickFreeOptionDetail = onClickFreeOptionDetail,
            onClickEditLaundryGuide = onClickEditLaundryGuide,
            onClickEditLaundryLocation = onClickEditLaundryLocation,
        )

        // The store displays are composed only while visible is true, and they animate in and out
        // when the flag flips. displayTitle and displays are still passed in when hidden, but
        // nothing from them is drawn. A null displayTitle is forwarded as is.
        AnimatedVisibility(visible = visible) {
            HouseOptionStoreDisplayContent(
                stageIndicatorPageLabel = displayTitle,
                displays = displays,
                editCart = onEditCart,
                onClickThumbnail = onClickThumbnail
            )
        }

        // A section-level divider at full page margin separates the free options and displays from
        // the paid options below.
        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

        // showChangeWarning is forwarded as given and defaults to false, so callers that omit it
        // never see the warning line.
        HouseOneTimePaidOptionContent(
            paidWorks = paidWorks,
            onClickPaidOptionDetail = onClickPaidOptionDetail,
            showChangeWarning = showChangeWarning,
        )

    }
}

/**
 * Design-time preview only, showing one default free option and one default paid option.
 */
@Composable
@Preview
fun HouseOneTimeOptionContentPrev() {
    // visible is false here, so the sample display entry is built but not drawn. All callbacks are
    // no-ops.
    HouseOneTimeOptionContent(
        freeWorks = listOf(WorkType.FreeType()).toImmutableList(),
        paidWorks = listOf(WorkType.PaidType()).toImmutableList(),
        visible = false,
        displayTitle = "displayTitle",
        displays = listOf(
            ReservationDisplayUi(
                setId = 1,
                displayId = 1,
                thumbnailUrl = "https://",
                name = "name",
                price = 0,
                discountPercent = 0,
                inStorage = false,
            ),
        ).toImmutableList(),
        onEditCart = { _, _ -> },
        onClickThumbnail = { _, _ -> },
        onClickFreeOptionDetail = {},
        onClickEditLaundryLocation = {},
        onClickEditLaundryGuide = {},
        onClickPaidOptionDetail = {},
    )
}

/**
 * Free-option section: a medium section title, then one radio row per FreeType in list order,
 * followed by bottom spacing.
 */
@Composable
private fun HouseOneTimeFreeOptionContent(
    freeWorks: ImmutableList<WorkType.FreeType>,
    onClickFreeOptionDetail: (WorkType.FreeType) -> Unit,
    onClickEditLaundryGuide: (WorkType) -> Unit,
    onClickEditLaundryLocation: (WorkType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This outer column has no horizontal padding so the section title keeps its own insets. Only
    // the inner row column below is padded.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.txt_house_one_time_option_free_option_title),
                titleType = TitleSize.MEDIUM,
            ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row is keyed by optionType, so remembered state inside a row follows its option
            // when the list order changes rather than its position.
            freeWorks.forEach { workType ->
                key(workType.optionType) {
                    // Tapping the row and tapping the radio both call onClickFreeOptionDetail with
                    // the same item. The radio only mirrors selectedYn and does not toggle itself,
                    // so it changes only when the caller supplies an updated list.
                    IconBoxSingleCell(
                        title = workType.name,
                        image = workType.iconUrl,
                        modifier = Modifier.fillMaxWidth(),
                        trailingContent = {
                            CDSRadioButton(
                                state = CDSRadioButtonState(isSelected = workType.selectedYn),
                                onClick = {
                                    onClickFreeOptionDetail(workType)
                                },
                            )
                        },
                        bottomContent = {
                            if (workType.selectedYn) {
                                // The extra descriptions appear only under a selected option. The
                                // guide line is drawn only when guide is non-null and not blank,
                                // so "" or "  " shows nothing. Tapping it calls
                                // onClickEditLaundryGuide with the whole option.
                                workType.guide?.let { guide ->
                                    if (guide.isNotBlank()) {
                                        IconBoxSingleCellDefault.IconBoxBottomDescription(
                                            description = guide,
                                            onClick = {
                                                onClickEditLaundryGuide(workType)
                                            }
                                        )
                                    }
                                }

                                // The location line follows the same null-and-blank rule as the
                                // guide. It adds a label from the laundry-location string resource
                                // and fills the row width. Tapping it calls
                                // onClickEditLaundryLocation. Either line can appear without the
                                // other.
                                workType.location?.let { location ->
                                    if (location.isNotBlank()) {
                                        IconBoxSingleCellDefault.IconBoxBottomDescription(
                                            modifier = Modifier.fillMaxWidth(),
                                            description = location,
                                            bottomText = stringResource(id = StringResources.txt_laundry_location),
                                            onClick = {
                                                onClickEditLaundryLocation(workType)
                                            }
                                        )
                                    }
                                }
                            }
                        },
                        onClick = { onClickFreeOptionDetail(workType) },
                    )
                }
            }
        }

        // Bottom spacing keeps the last free row clear of the content that follows: the display
        // block or, when that is hidden, the divider.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Paid-option section: the same title, padding and keying layout as the free section, but with an
 * icon toggle instead of a radio and an optional warning line below the rows.
 */
@Composable
private fun HouseOneTimePaidOptionContent(
    paidWorks: ImmutableList<WorkType.PaidType>,
    onClickPaidOptionDetail: (WorkType.PaidType) -> Unit,
    modifier: Modifier = Modifier,
    showChangeWarning: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(StringResources.txt_paid_option_title),
                titleType = TitleSize.MEDIUM,
            ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are keyed by optionType here too, in list order.
            paidWorks.forEach { workType ->
                key(workType.optionType) {
                    // dimYn drives three things: it is passed to the row as disabled, it turns off
                    // the trailing icon's click, and it tints the icon. The row-level onClick
                    // still forwards onClickPaidOptionDetail, so whether a tap on a dimmed row
                    // goes through depends on IconBoxSingleCell.
                    IconBoxSingleCell(
                        title = workType.name,
                        image = workType.iconUrl,
                        modifier = Modifier.fillMaxWidth(),
                        trailingContent = {
                            val modifier = Modifier.noRippleClickable(
                                enabled = workType.dimYn.not(),
                                onClick = {
                                    onClickPaidOptionDetail(workType)
                                },
                            )

                            Image(
                                painter = if (workType.selectedYn) {
                                    // A selected paid option shows the checked checkbox icon.
                                    painterResource(id = DrawableRes.ic_checkbox_enabled_selected_bu_s28)
                                } else {
                                    // An unselected paid option shows a plus icon, and selecting
                                    // it is left to onClickPaidOptionDetail.
                                    painterResource(id = DrawableRes.qp_plus_enabled_s28)
                                },
                                contentDescription = null,
                                modifier = modifier,
                                colorFilter = if (workType.dimYn) {
                                    // A dimmed option's icon is tinted with the disabled indicator
                                    // colour, whichever of the two icons it shows.
                                    ColorFilter.tint(color = AppTheme.color.indicatorActiveDisabled)
                                } else {
                                    // With no filter, the icon keeps the colours of its drawable.
                                    null
                                }
                            )
                        },
                        onClick = {
                            onClickPaidOptionDetail(workType)
                        },
                        subtitle = workType.description,
                        disabled = workType.dimYn,
                    )
                }
            }

            // The warning sits inside the padded row column, so it shares the rows' 24dp side
            // padding and sits 16dp below the last row. With an empty paidWorks list, it is the
            // only item under the title.
            if (showChangeWarning) {
                // Text and icon share the textSupport colour.
                WarningItem(
                    text = stringResource(StringResources.txt_change_paid_work_impossible),
                    textStyle = AppTheme.font.B3_R_A11Y,
                    textColor = AppTheme.color.textSupport,
                    iconTint = AppTheme.color.textSupport,
                )
            }
        }

        // Trailing space after the paid section, which is the last item on the scrolling page.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
