/*
 * Builds the summary sections of an address screen: the address, the house detail, the entrance,
 * the cleaning tool location, and the garbage and after-entry guides. Each public composable
 * stacks an EditableSummarySectionTitle, whose edit button calls a lambda from the caller, above a
 * body that is usually a two-line ReadMoreText. Tapping most of those ReadMoreText bodies logs an
 * analytics event through a private top-level function with a fixed page name. The garbage guide
 * picks either an icon grid of options or plain text, and the after-entry title reports its
 * vertical position back to the caller.
 */
package address.summary

import analytics.AnalyticsManager
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import component.text.ReadMoreText
import kr.co.prinovo.user.network.model.address.HomeInfo
import kr.co.prinovo.user.network.model.reservation.WorkType
import kotlinx.collections.immutable.ImmutableList
import reservation.component.EditableSummarySectionTitle
import androidx.compose.ui.res.stringResource

/**
 * The body text comes already styled from homeInfo.cleaningGuideAnnotatedString, so this section
 * adds no empty-state handling of its own.
 */
@Composable
fun AddressDalroTorSummaryContent(
    homeInfo: HomeInfo,
    onAddressDalroTorEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.title_cleaning_tool_location),
            onEditClicked = onAddressDalroTorEditClicked,
            modifier = Modifier.fillMaxWidth()
        )


        // The two padding calls add up: the text sits 4dp below the title, leaves 24dp under it
        // and is inset 24dp on both sides, like the other section bodies here.
        ReadMoreText(
            text = homeInfo.cleaningGuideAnnotatedString,
            style = AppTheme.font.Label1_R,
            maxLineCount = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            onClick = ::onDalroTorReadMoreClicked
        )
    }
}

/**
 * Passed as a function reference to ReadMoreText, so one analytics event with this fixed page name
 * is sent on each tap of the cleaning tool location body.
 */
private fun onDalroTorReadMoreClicked() {
    AnalyticsManager.addEvent(
        pageName = "더보기 버튼_청소도구 위치"
    )
}

/**
 * Like the cleaning tool section, it shows homeInfo.addressEntranceAnnotatedString as given,
 * collapsed to two lines.
 */
@Composable
fun AddressEntranceSummaryContent(
    homeInfo: HomeInfo,
    onAddressEntranceEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.title_entrance),
            onEditClicked = onAddressEntranceEditClicked,
            modifier = Modifier.fillMaxWidth()
        )


        ReadMoreText(
            text = homeInfo.addressEntranceAnnotatedString,
            style = AppTheme.font.Label1_R,
            maxLineCount = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            onClick = ::onEntranceReadMoreClicked
        )
    }
}

private fun onEntranceReadMoreClicked() {
    AnalyticsManager.addEvent(
        pageName = "더보기 버튼_출입방법"
    )
}

/**
 * Section titles are plain strings, while both guide bodies are nullable. A null or blank body
 * shows the txt_empty placeholder in the support colour. The options layout is the exception: it
 * simply leaves the guide out.
 */
@Composable
fun AddressGuideSummaryContent(
    optionsOfGarbage: ImmutableList<WorkType.GarbageType>,
    titleGuideOfDisposeGarbage: String,
    guideOfDisposeGarbage: String?,
    titleGuideAfterEnteringTheRoom: String,
    guideAfterEnteringTheRoom: String?,
    onGuideEditClicked: () -> Unit,
    onPositionOfNotice: (Int) -> Unit,
    modifier: Modifier = Modifier,
    sectionTitle: String = stringResource(id = StringResources.title_garbage_discharge_and_notice),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EditableSummarySectionTitle(
            title = sectionTitle,
            onEditClicked = onGuideEditClicked,
            titleSize = TitleSize.MEDIUM
        )


        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = titleGuideOfDisposeGarbage,
                titleType = TitleSize.SMALL
            ),
            modifier = Modifier.padding(top = 8.dp)
        )

        // A non-empty option list switches to the icon grid, which may also show the guide. With
        // no options, the guide is rendered as text alone.
        if (optionsOfGarbage.isNotEmpty()) {
            HouseGarbageGuideWithOptions(
                optionsOfGarbage = optionsOfGarbage,
                guide = guideOfDisposeGarbage,
                modifier = Modifier.fillMaxWidth()
            )
        } else
            HouseGarbageGuideWithoutOptions(
                text = guideOfDisposeGarbage,
                modifier = Modifier.fillMaxWidth()
            )


        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = titleGuideAfterEnteringTheRoom,
                titleType = TitleSize.SMALL
            ),
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Called whenever the title's position in the window changes, including while
                    // a parent scrolls. It reports the top edge in root coordinates, in pixels,
                    // truncated to Int, so the callback can fire many times.
                    onPositionOfNotice(it.positionInRoot().y.toInt())
                }
        )

        ReadMoreText(
            text = buildAnnotatedString {
                // isNullOrBlank treats null, empty and whitespace-only text alike, so "  " also
                // shows the placeholder. In the else branch the value is smart-cast to a non-null
                // String.
                if (guideAfterEnteringTheRoom.isNullOrBlank()) {
                    withStyle(SpanStyle(color = AppTheme.color.textSupport)) {
                        append(text = stringResource(id = StringResources.txt_empty))
                    }
                } else {
                    append(text = guideAfterEnteringTheRoom)
                }
            },
            style = AppTheme.font.Label1_R,
            maxLineCount = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            onClick = ::onAfterEntryNoticeReadMoreClicked
        )
    }
}

/**
 * Logs the read-more tap on the after-entry notice body under its own fixed page name.
 */
private fun onAfterEntryNoticeReadMoreClicked() {
    AnalyticsManager.addEvent(
        pageName = "더보기 버튼_입실 후 주의사항"
    )
}

/**
 * The placeholder is a plain Text rather than a ReadMoreText, so an empty guide has no expand
 * action and logs nothing. The early return keeps the two branches apart.
 */
@Composable
private fun HouseGarbageGuideWithoutOptions(
    text: String?,
    modifier: Modifier = Modifier,
) {
    if (text.isNullOrBlank()) {
        Text(
            text = stringResource(id = StringResources.txt_empty),
            modifier = modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label1_R
        )
        return
    }

    // Unlike the other bodies it adds no top padding. The caller's modifier already carries
    // fillMaxWidth.
    ReadMoreText(
        text = text,
        style = AppTheme.font.Label1_R,
        maxLineCount = 2,
        modifier = modifier
            .padding(bottom = 24.dp)
            .padding(horizontal = 24.dp),
        onClick = ::onGarbageGuideReadMoreClicked
    )
}

/**
 * Lays the options out two per row. Each option is greyed out or coloured by its runYn flag, and
 * the free-text guide appears below the grid under the rule checked further down.
 */
@Composable
private fun HouseGarbageGuideWithOptions(
    optionsOfGarbage: ImmutableList<WorkType.GarbageType>,
    guide: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked(2) splits the list into rows of at most two. For five options that gives
            // rows of 2, 2 and 1. Because each box has weight 1f, the boxes in a full row take
            // half the width each, while a lone last box spans the whole row.
            optionsOfGarbage.chunked(2).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    rowItems.forEach { option ->
                        key(option.title) {
                            OptionBox(
                                title = option.title,
                                iconUrl = option.summaryIconUrl,
                                enabled = option.runYn,
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
        }


        // The guide is shown only when at least one option has runYn true and the guide is
        // non-null and not blank. Otherwise nothing appears, not even the placeholder.
        if (optionsOfGarbage.any { it.runYn }) {
            guide?.let {
                if (guide.isNotBlank()) {
                    ReadMoreText(
                        text = it,
                        style = AppTheme.font.Label1_R,
                        maxLineCount = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 24.dp),
                        onClick = ::onGarbageGuideWithOptionsReadMoreClicked
                    )
                }
            }
        }
    }
}

/**
 * Sent when the text-only garbage guide is expanded.
 */
private fun onGarbageGuideReadMoreClicked() {
    AnalyticsManager.addEvent(
        pageName = "더보기 버튼_쓰레기 배출방법"
    )
}

/**
 * Logs the same page name as onGarbageGuideReadMoreClicked, so taps in both garbage layouts are
 * reported under one name.
 */
private fun onGarbageGuideWithOptionsReadMoreClicked() {
    AnalyticsManager.addEvent(
        pageName = "더보기 버튼_쓰레기 배출방법"
    )
}

/**
 * The single enabled flag drives both the icon tint and the title colour: textPrimary when true,
 * textDisabled otherwise. The icon has no content description, so the title text is what is
 * announced.
 */
@Composable
fun OptionBox(
    title: String,
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    enabled: Boolean = false
) {
    // The 9dp end padding leaves a gap between the two boxes that share a row in the option grid.
    Row(
        modifier = modifier
            .padding(vertical = 10.dp)
            .padding(end = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImage(
            url = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(
                color =
                if(enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled
            )

        )
        Text(
            text = title,
            color = if (enabled) AppTheme.color.textPrimary else AppTheme.color.textDisabled,
            style = AppTheme.font.Label2_SB,
        )
    }
}

/**
 * Its ReadMoreText gets no onClick, so expanding the house detail logs no analytics event, unlike
 * the other sections.
 */
@Composable
fun AddressHouseDetailSummaryContent(
    homeInfo: HomeInfo,
    onAddressHouseDetailEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.title_house_detail),
            onEditClicked = onAddressHouseDetailEditClicked,
            modifier = Modifier.fillMaxWidth()
        )


        ReadMoreText(
            text = homeInfo.houseDetailAnnotatedString,
            style = AppTheme.font.Label1_R,
            maxLineCount = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp)
        )
    }
}

/**
 * Shows the road address and detail on one line, separated by a comma, with the detail part in
 * semi-bold.
 */
@Composable
fun AddressDetailSummaryContent(
    roadAddress: String,
    addressDetail: String,
    onAddressEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EditableSummarySectionTitle(
            title = stringResource(id = StringResources.txt_address),
            onEditClicked = onAddressEditClicked,
            modifier = Modifier.fillMaxWidth()
        )

        // The detail part of the address is emphasized with a semi-bold style
        val annotatedAddressInfo = buildAnnotatedString {
            // For roadAddress "12 Main St" and addressDetail "Apt 3", baseString is "12 Main St,
            // Apt 3".
            val baseString = "$roadAddress, $addressDetail"
            // lastIndexOf finds the copy at the end even if the same text also appears inside
            // roadAddress. In the example it returns 12, so Label1_SB covers indices 12 until 17.
            // An empty addressDetail yields an empty range.
            val startIndexDetail = baseString.lastIndexOf(addressDetail)

            append(baseString)

            if (startIndexDetail != -1) {
                addStyle(
                    AppTheme.font.Label1_SB.toSpanStyle(),
                    startIndexDetail,
                    startIndexDetail + addressDetail.length
                )
            }
        }

        Text(
            text = annotatedAddressInfo,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            style = AppTheme.font.Label1_R
        )
    }
}
