/*
 * Renders the coupon history from view model state, choosing between a lazy list of coupon cards
 * and an empty-state layout. The screen collects state with lifecycle awareness and passes it to
 * the content, which decides the branch only by whether the coupon list is empty. Cards are
 * separated by 20dp spacers, and the list ends with a shared footer item. Both branches paint the
 * secondary surface colour, so switching between them keeps the same background.
 */
package coupon.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.AppTheme
import app.res2.StringResources
import coupon.base.CouponHistoryItem
import print.layout.CDSDivider

@Composable
fun CouponHistoryScreen(viewModel: CouponHistoryViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so updates arriving in the
    // background show up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    CouponHistoryContent(state, Modifier.fillMaxSize())
}

@Composable
fun CouponHistoryContent(state: CouponHistoryState, modifier: Modifier = Modifier) {
    // An empty list means no LazyColumn at all, so the footer item is never shown here. The empty
    // layout draws its own divider and bottom text instead.
    if (state.couponList.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(AppTheme.color.surfaceSecondary),
            contentPadding = PaddingValues(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            populateCouponList(state)
        }
    } else {
        CouponEmptyContent(modifier)
    }
}

@Composable
private fun CouponEmptyContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.color.surfaceSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weight makes this box take all height left after the divider and bottom text. That
        // centres the no-coupon message in the free area and pushes the bottom note to the
        // screen's foot.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                style = AppTheme.font.Label2_R,
                color = AppTheme.color.textSecondary,
                text = stringResource(StringResources.txt_menu_coupon_complete_list_no_coupon),
            )
        }

        CDSDivider()

        Text(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(StringResources.desc_coupon_history_bottom),
            style = AppTheme.font.Label4_R,
            color = AppTheme.color.textSupport,
            textAlign = TextAlign.Center,
        )
    }
}

private fun LazyListScope.populateCouponList(state: CouponHistoryState) {
    itemsIndexed(state.couponList) { index, coupon ->
        CouponHistoryItem(
            category = coupon.category,
            categoryDetail = coupon.subTitle,
            title = coupon.title,
            titleDetail = coupon.tag,
            descriptions = coupon.descriptions,
            enabled = coupon.available,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // With three coupons, indices 0 and 1 get a spacer and index 2 does not, so no gap is
        // added before the footer beyond its own.
        val hasNext = index < state.couponList.size - 1
        if (hasNext) {
            Spacer(Modifier.height(20.dp))
        }
    }
    // The footer's 24dp gap before its divider matches the 24dp top contentPadding, so the coupons have equal space at both ends.
    item(content = CouponHistoryComposables.footer)
}
