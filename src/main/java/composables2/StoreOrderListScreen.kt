/*
 * Shows the order history and loads more pages as the user reaches the end of the list. A derived
 * flag tracks whether the last item is visible, and an effect keyed on that flag and the order
 * count asks the view model for the next page. Adding to the cart goes straight to the view model;
 * every other tap is handed to the caller's callbacks.
 */
package composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme

/**
 * The order history list: each order's date and detail link, then its displays. Reaching the end
 * of the list (or an empty list) asks the view model for the next page.
 */
@Composable
fun StoreOrderListScreen(
    viewModel: OrderViewModel,
    onClickBuyConfirm: (Long) -> Unit,
    onClickOrderDetail: (String) -> Unit,
    onClickToStoreDetail: (Long) -> Unit,
    onClickReviewWrite: (Long) -> Unit,
    onClickExchangeDetail: (Long) -> Unit,
    onClickReturnDetail: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected only while the lifecycle is at least STARTED.
    val orders by viewModel.orderList.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // derivedStateOf makes the flag change only when the boolean flips, not on every scroll frame.
    val atEnd by remember {
        derivedStateOf {
            // The flag is true when the last visible index reaches the last item. With 10 items
            // and index 9 visible, 9 >= 9 is true. An empty list gives -1 >= -1, which is also
            // true, so the first page is requested.
            val info = listState.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // The effect re-runs when a page arrives while the end is still visible, such as a short page.
    // That keeps the requests going until the list overflows the screen or stops growing.
    LaunchedEffect(atEnd, orders.size) {
        if (atEnd) viewModel.getOrderHistoryList()
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        // Orders are keyed by orderCode. Compose requires these keys to be unique across all
        // loaded pages.
        items(items = orders, key = { it.orderCode }) { order ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = order.orderedAt, style = AppTheme.font.Label1_SB, color = AppTheme.color.textPrimary)
                    Text(
                        text = stringResource(StringResources.title_order_detail),
                        style = AppTheme.font.Label3_R,
                        color = AppTheme.color.textSupport,
                        modifier = Modifier.noRippleClickable { onClickOrderDetail(order.orderCode) },
                    )
                }
                // Each display of the order is drawn as its own row under the date line.
                order.displays.forEach { display ->
                    StoreOrderHistoryDisplay(
                        display = display,
                        onAddToCart = { displayId, itemId -> viewModel.addToCart(displayId, itemId) },
                        onExchangeDetailClicked = onClickExchangeDetail,
                        onReturnDetailClicked = onClickReturnDetail,
                        onImageClicked = onClickToStoreDetail,
                        onConfirmPurchase = onClickBuyConfirm,
                        onWriteReview = onClickReviewWrite,
                    )
                }
            }
            // A divider follows every order, including the last one.
            HorizontalDivider()
        }
    }
}
