/*
 * Draws a scrollable list of agreement rows, each with a checkbox, a title, an optional detail
 * arrow and an optional summary line. Every tap is wrapped in an AgreementRow event and sent to
 * one caller-supplied callback, so checked state lives only in the Agreement objects the caller
 * passes in. AgreementList feeds the list to the agreementItems extension, which draws each
 * AgreementItem and then picks a divider based on the item's code and the next item's code.
 */
package kr.co.prinovo.user.presentation.view.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.textDp
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import kr.co.prinovo.user.network.model.Agreement
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * Renders one agreement row, which is stateless: the checkbox shows agreementItem.checked on every
 * recomposition, so a tap changes nothing visible until the caller sends back an updated
 * Agreement.
 */
@Composable
fun AgreementItem(
    modifier: Modifier = Modifier,
    agreementItem: Agreement,
    clickListener: (AgreementRow) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 24.dp,
            ).noRippleClickable {
                // A tap anywhere on the row sends the same CheckClick event as the checkbox, so
                // the listener cannot tell the two apart.
                invokeRowClick(clickListener, agreementItem)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val termTitleString =
                buildAnnotatedString {
                    append(agreementItem.title)
                    // For required items, two spaces and the localized required label are added in
                    // the accent colour with a small baseline shift, for example "Terms  "
                    // followed by the label.
                    if (agreementItem.required) {
                        withStyle(
                            SpanStyle(
                                color = AppTheme.color.textAccent,
                                fontSize = 15.textDp(),
                                baselineShift = BaselineShift(0.05f),
                            ),
                        ) {
                            append("  ${stringResource(StringResources.common_essential)}")
                        }
                    }
                }
            CDSCheckBox(
                state = CDSCheckBoxState(isSelected = agreementItem.checked),
                onClick = {
                    invokeCheckboxClick(clickListener, agreementItem)
                },
            )
            Text(
                text = termTitleString,
                modifier =
                    Modifier
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                        ).weight(1f)
                        .wrapContentHeight(align = Alignment.CenterVertically),
                style = AppTheme.font.T3_SB,
            )
            // The arrow appears only when hasDetail is true and has its own clickable, which sends
            // DetailClick instead of the row's CheckClick.
            if (agreementItem.hasDetail) {
                Image(
                    painter = painterResource(DrawableRes.b_ic_arrowright_s_16),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                invokeDetailClick(clickListener, agreementItem)
                            },
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // The summary is shown only when it is non-null and contains non-whitespace text, indented
        // 40dp from the row's start.
        agreementItem.summary?.takeIf { it.isNotBlank() }?.let { summary ->
            Text(
                text = summary,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 40.dp,
                            top = 8.dp,
                        ),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B4_R,
            )
        }
    }
}

@Composable
fun AgreementList(
    agreementList: List<Agreement>,
    modifier: Modifier = Modifier,
    itemClickListener: (AgreementRow) -> Unit,
) {
    // The items are keyed by Agreement.id, and LazyColumn fails at runtime on duplicate keys, so
    // every id in agreementList must be unique.
    LazyColumn(
        modifier = modifier,
    ) {
        agreementItems(agreementList, itemClickListener)
    }
}

@Composable
fun AgreementSmallDivider() {
    // This is a 1dp divider inset 24dp on each side, unlike the full-width section divider.
    Divider(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        thickness = 1.dp,
        color = AppTheme.color.surfaceDivider,
    )
}

private fun invokeDetailClick(
    clickListener: (AgreementRow) -> Unit,
    agreement: Agreement,
) = clickListener(AgreementRow.DetailClick(agreement))

private fun invokeCheckboxClick(
    clickListener: (AgreementRow) -> Unit,
    agreement: Agreement,
) = clickListener(AgreementRow.CheckClick(agreement))

/**
 * This sends CheckClick, exactly like invokeCheckboxClick, so a row tap toggles the same way a
 * checkbox tap does.
 */
private fun invokeRowClick(
    clickListener: (AgreementRow) -> Unit,
    agreement: Agreement,
) = clickListener(AgreementRow.CheckClick(agreement))

/**
 * For an empty list, no items are emitted and the item lambda never runs.
 */
private fun LazyListScope.agreementItems(
    list: List<Agreement>,
    clickListener: (AgreementRow) -> Unit,
) = this.itemsIndexed(
    items = list,
    key = { _, item -> item.id },
) { index, agreement ->
    val nextAgreement =
        if (index in 0..(list.size - 2)) {
            // The range 0..size-2 holds every index that has a successor; with 3 items, indices 0
            // and 1 get a next item and index 2 gets null.
            list[index + 1]
        } else {
            // The last item has no next item, so the divider logic below leaves it without a
            // divider unless its own code is "ALL".
            null
        }
    AgreementItem(
        modifier = Modifier.fillMaxWidth(),
        agreementItem = agreement,
        clickListener = clickListener,
    )
    // Full-width section divider after the "ALL" item and before the marketing item, small divider otherwise
    when {
        // This case is checked first, so an "ALL" item always gets the full-width section divider,
        // even when the item after it is "marketing". The code comparisons are exact and
        // case-sensitive.
        agreement.code == "ALL" ->
            CDSDivider(
                config =
                    DividerConfig(
                        scrollUnit = ScrollUnit.SECTION,
                        pageMarginType = PageMarginType.FULL,
                    ),
            )

        // Any other item that has a successor gets a divider: the full-width section divider
        // before "marketing", and the small inset divider otherwise.
        nextAgreement != null ->
            when {
                nextAgreement.code == "marketing" ->
                    CDSDivider(
                        config =
                            DividerConfig(
                                scrollUnit = ScrollUnit.SECTION,
                                pageMarginType = PageMarginType.FULL,
                            ),
                    )

                else -> AgreementSmallDivider()
            }

        else -> {}
    }
}
