/*
 * Renders a store's guide section as three stacked blocks: benefits, delivery and store
 * information. Each block has an icon-and-title row. The first two blocks show a text body and end
 * with a divider. The public composable reads the fields of a DisplayContentItem.Guide and places
 * them in a fixed vertical rhythm. The title helper is reused for all three headings. The table
 * helper turns the store's label/value rows into a two-column table.
 */
package store.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.store.detail.PrimaryInfoResponse
import app.res2.DrawableRes
import app.res2.StringResources
import app.address3.DisplayContentItem
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair
import app.theme2.AppTheme

/**
 * Each block is spaced as 24dp above the title, 12dp between title and body, then 24dp before the
 * divider. The 24dp horizontal padding is set on each child rather than on the Column, so the
 * dividers are not inset by it.
 */
@Composable
fun StoreDetailGuideContent(
    item: DisplayContentItem.Guide,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        StoreDetailGuideTitleContent(
            icon = DrawableRes.ic_cleandone_s16,
            title = stringResource(StringResources.txt_benefit_guide),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = item.benefitGuide,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
        )
        Spacer(modifier = Modifier.height(24.dp))
        CDSDivider(
            config = DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE),
        )
        Spacer(modifier = Modifier.height(24.dp))
        StoreDetailGuideTitleContent(
            icon = DrawableRes.ic_deliverfill_s16,
            title = stringResource(StringResources.txt_delivery_guide),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = item.deliveryGuide,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
        )
        Spacer(modifier = Modifier.height(24.dp))
        CDSDivider(
            config = DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE),
        )
        Spacer(modifier = Modifier.height(24.dp))
        StoreDetailGuideTitleContent(
            icon = DrawableRes.ic_infofill_s16,
            title = stringResource(StringResources.txt_store_guide),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        // A null primaryInfo and an empty list take the same path. Both branches end with a 24dp
        // spacer, so the section's bottom gap is the same either way. With no rows the 12dp gap
        // and the table are skipped, and the store title sits directly above the final 24dp.
        if (!item.primaryInfo.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            // The table gets the same full width and 24dp side padding as the title rows, so its
            // columns line up with the headings above.
            StoreDetailPrimaryGuideContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                items = item.primaryInfo,
            )
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws a heading row with the icon and title centred vertically and 8dp apart. The icon is an Int
 * drawable id that painterResource loads. A null contentDescription marks the icon as decorative,
 * so the title text alone carries the meaning.
 */
@Composable
private fun StoreDetailGuideTitleContent(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = AppTheme.color.textPrimary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            style = AppTheme.font.Label3_SB,
        )
    }
}

/**
 * Maps each row to a CellPair in list order. The label goes on the left in the support colour and
 * the value on the right in the default colour. A list of three rows gives a three-row table. The
 * mapping is not remembered, so the cell list is rebuilt on every recomposition.
 */
@Composable
private fun StoreDetailPrimaryGuideContent(
    modifier: Modifier = Modifier,
    items: ImmutableList<PrimaryInfoResponse.Row>,
) {
    CDSTable(
        state = CDSTableState(
            rowItemList = items.map { item ->
                CellPair(
                    leftItem = {
                        Text(
                            text = item.label,
                            color = AppTheme.color.textSupport,
                            style = AppTheme.font.Label3_R,
                        )
                    },
                    rightItem = {
                        Text(
                            text = item.value,
                            style = AppTheme.font.Label3_R,
                        )
                    },
                )
            }.toImmutableList()
        ),
        modifier = modifier,
    )
}
