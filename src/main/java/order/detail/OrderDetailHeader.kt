/*
 * Builds the order detail header as a two-column table of label and value rows, then hands it to
 * CDSTable with the value column aligned right. The order code and order time rows are always
 * present. A shipping row is added only when shipping info is present and isExist() is true.
 * Tapping that row's underlined text passes its ShippingInfo to the caller's callback.
 */
package order.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.R
import kr.co.prinovo.user.network.model.store.OrderDetailHeaderData
import kr.co.prinovo.user.network.model.store.ShippingInfo
import app.compose.noRippleClickable
import ui.table.CDSTable
import ui.table.CDSTableState
import ui.table.CellPair
import ui.table.HorizontalAlignment
import app.theme2.AppTheme

/**
 * The callback defaults to an empty lambda, so tapping the shipping text has no effect unless a
 * handler is passed.
 */
@Composable
fun OrderDetailHeader(
    orderDetailHeaderData: OrderDetailHeaderData,
    modifier: Modifier = Modifier,
    onShippingInfoChanged: (ShippingInfo) -> Unit = {},
) {
    // Rows appear in the order they are added, so the two fixed rows always come before the
    // optional shipping row.
    val headerList = buildList {
        // 주문번호, 주문일시
        addAll(
            listOf(
                CellPair(
                    leftItem = {
                        Text(stringResource(R.string.order_detail_order_code_header))
                    },
                    rightItem = {
                        Text(
                            text = orderDetailHeaderData.orderCode,
                            style = AppTheme.font.Label1_SB,
                        )
                    }
                ),
                CellPair(
                    leftItem = {
                        Text(stringResource(R.string.order_detail_ordered_at_header))
                    },
                    rightItem = {
                        Text(
                            text = orderDetailHeaderData.orderedAt,
                            style = AppTheme.font.Label1_SB,
                        )
                    }
                )
            )
        )
        // 배송정보
        val shippingInfo = orderDetailHeaderData.shippingInfo
        // Comparing with true covers both a null shippingInfo and isExist() returning false, and
        // either case leaves a two-row table.
        if (shippingInfo?.isExist() == true) {
            // The value text is the company name and tracking number joined by one space.
            add(
                CellPair(
                    leftItem = {
                        Text(stringResource(R.string.order_detail_shipping_info_header))
                    },
                    rightItem = {
                        Text(
                            text = "${shippingInfo.shippingCompanyName} ${shippingInfo.trackingNo}",
                            modifier = Modifier.noRippleClickable {
                                // Sends the same ShippingInfo instance this row displays.
                                onShippingInfoChanged(shippingInfo)
                            },
                            textDecoration = TextDecoration.Underline,
                            style = AppTheme.font.Label1_SB,
                        )
                    }
                ),
            )

        }
    }

    // The built list is copied into an immutable list for the table state.
    CDSTable(
        state = CDSTableState(
            rowItemList = headerList.toImmutableList(),
            rightColumnAlignment = HorizontalAlignment.RIGHT
        ),
        modifier = modifier,
    )
}
