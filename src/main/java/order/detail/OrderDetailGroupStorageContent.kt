/*
 * Renders in Jetpack Compose the stored item compositions of one order group, reading everything
 * from the passed OrderDetailGroupStorageUi and holding no state of its own.
 * OrderDetailGroupStorageContent lays out the option storages with thumbnails, then the extra
 * storages without them, drawing each through OrderDetailItemCompositionItem. Each item shows an
 * optional status badge drawn by StatusBadgeContent, a status description, name, description, a
 * key/value price table and optional exchange or return buttons. The two click callbacks are
 * passed down unchanged from the top composable, so a button press reports the matching
 * composition id straight to the caller.
 */
package order.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.compose.toColor
import app.res2.StringResources
import app.store.StoreText
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair
import ui.table.HorizontalAlignment
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.RowData
import kr.co.prinovo.user.network.model.store.OrderDetailItemComposition
import kr.co.prinovo.user.network.model.store.StatusBadge
import order.detail2.OrderDetailGroupStorageUi

/**
 * Stacks the option storages first and the extra storages below them, with 30dp between
 * neighbouring items in each list and between the two lists.
 */
@Composable
fun OrderDetailGroupStorageContent(
    orderDetailGroupStorage: OrderDetailGroupStorageUi,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each option item is wrapped in key() with its orderItemCompositionId, so Compose
            // ties that item's composition to the id rather than to its position when the list
            // changes order.
            orderDetailGroupStorage.optionStorages.forEach { orderDetailItemComposition ->
                key(orderDetailItemComposition.orderItemCompositionId) {
                    OrderDetailItemCompositionItem(
                        orderDetailItemComposition = orderDetailItemComposition,
                        onExchangeDetailClicked = onExchangeDetailClicked,
                        onReturnDetailClicked = onReturnDetailClicked,
                        showThumbnail = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        // The extra block and its 30dp spacer are emitted only when extras exist, so an empty
        // extras list leaves no trailing gap.
        if (orderDetailGroupStorage.extraStorages.isNotEmpty()) {
            Spacer(modifier = Modifier.height(30.dp))

            Column(
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Extra items are not keyed, so Compose matches them to earlier compositions by
                // position in the list.
                orderDetailGroupStorage.extraStorages.forEach { orderDetailItemComposition ->
                    OrderDetailItemCompositionItem(
                        orderDetailItemComposition = orderDetailItemComposition,
                        onExchangeDetailClicked = onExchangeDetailClicked,
                        onReturnDetailClicked = onReturnDetailClicked,
                        showThumbnail = false,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Draws one composition as a row of thumbnail and text, followed by an optional row of buttons;
 * showThumbnail only chooses between the image and an empty slot of the same width.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OrderDetailItemCompositionItem(
    orderDetailItemComposition: OrderDetailItemComposition,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    showThumbnail: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The image is cropped into a 90dp square with 4dp rounded corners; contentDescription
            // is null, so accessibility services get no label for it.
            if (showThumbnail) {
                GlideImage(
                    model = orderDetailItemComposition.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(90.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // An empty 90dp slot stands in for the image, so text in thumbnail-less items
                // starts at the same x as text beside a thumbnail: 90dp plus the 24dp gap gives
                // 114dp in both cases.
                Spacer(modifier = Modifier.width(90.dp))
            }

            Spacer(modifier = Modifier.width(24.dp))


            // weight(1f) hands this column all the row width left after the 114dp taken by the
            // image slot and gap.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // SpaceBetween puts the badge at the start and the description at the end; if only
                // one of them is non-null, that one sits at the start, and if both are null the
                // row is empty.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    orderDetailItemComposition.statusBadge?.let {
                        StatusBadgeContent(it)
                    }

                    orderDetailItemComposition.statusDescription?.let {
                        Text(
                            it,
                            color = AppTheme.color.textSupport,
                            style = AppTheme.font.Label4_R
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    orderDetailItemComposition.name,
                    style = AppTheme.font.Label1_SB
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    orderDetailItemComposition.description,
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label1_R
                )

                Spacer(modifier = Modifier.height(18.dp))

                // Each RowData becomes one table row, with its key in the left cell and its value
                // in the right cell. For example, two price rows produce a two-row table, and an
                // empty priceRows produces a table with no rows.
                CDSTable(
                    state = CDSTableState(
                        rowItemList = orderDetailItemComposition.priceRows.map { row: RowData ->
                            CellPair(
                                leftItem = {
                                    StoreText(
                                        row.key,
                                        textAlign = TextAlign.Start
                                    )
                                },
                                rightItem = {
                                    StoreText(
                                        row.value,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            )
                        }.toImmutableList(),
                        rightColumnAlignment = HorizontalAlignment.RIGHT
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The button row, with its 24dp top padding, appears only when at least one of the two ids
        // is non-null. Each button takes weight(1f), so two buttons share the width evenly around
        // an 11dp gap, while a single button fills the whole row.
        if (orderDetailItemComposition.exchangeItemCompositionId != null || orderDetailItemComposition.returnItemCompositionId != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalAlignment = Alignment.Top
            ) {
                orderDetailItemComposition.exchangeItemCompositionId?.let {
                    PrinovoButton(
                        size = ButtonSize.SMALL,
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResources.txt_exchange_detail),
                        style = ButtonStyle.LINED_SECONDARY
                    ) {
                        // it is the non-null exchangeItemCompositionId captured by the let above,
                        // so the callback receives that id.
                        onExchangeDetailClicked(it)
                    }
                }

                orderDetailItemComposition.returnItemCompositionId?.let {
                    PrinovoButton(
                        size = ButtonSize.SMALL,
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResources.txt_return_detail),
                        style = ButtonStyle.LINED_SECONDARY
                    ) {
                        // it is the non-null returnItemCompositionId captured by the let above.
                        onReturnDetailClicked(it)
                    }
                }
            }
        }
    }
}

/**
 * Draws the badge text on a pill whose background and text colours come from the model through
 * toColor.
 */
@Composable
fun StatusBadgeContent(
    statusBadge: StatusBadge,
    modifier: Modifier = Modifier
) {
    // background is applied before padding, so the coloured 4dp-rounded shape also covers the 8dp
    // by 4dp padding around the text.
    Text(
        statusBadge.text,
        modifier = modifier
            .background(
                statusBadge.bgColor.toColor(),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = statusBadge.textColor.toColor(),
        style = AppTheme.font.Label4_SB
    )
}
