/*
 * Renders a store account page in Compose from a single MyPage value. StoreMyPageScreen collects
 * that value from the view model and passes it, with the callbacks, to StoreMyPageContent.
 * StoreMyPageContent draws one scrolling column: a title and a coupon and mileage header on a
 * secondary surface, then an optional recent order block and three navigation rows on a primary
 * surface. Every tap is passed out through a callback, and nothing here changes state itself.
 */
package app.mypage

import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.user.network.model.store.MyPage
import ii.StoreMyPageRecentOrder
import sectionfield.trailingcell.preview.TrailingCell

/**
 * Does no layout of its own. Because StoreMyPageContent takes a plain MyPage and defaults every
 * callback to a no-op, the content can be drawn without a view model.
 */
@Composable
fun StoreMyPageScreen(
    myPageViewModel: StoreMyPageViewModel,
    modifier: Modifier = Modifier,
    onCouponClicked: () -> Unit,
    onMileageClicked: () -> Unit,
    onOrderInfoClicked: (String) -> Unit,
    onOrderListClicked: () -> Unit,
    onReviewHistoryClicked: () -> Unit,
    onClaimListClicked: () -> Unit,
) {
    // The `by` delegate makes each new MyPage value recompose this function with the latest data.
    // Collection pauses while the lifecycle is below STARTED. No initial value is passed, so the
    // flow must already hold a current value.
    val myPage by myPageViewModel.myPage.collectAsStateWithLifecycle()
    StoreMyPageContent(
        myPage = myPage,
        modifier = modifier,
        onCouponClicked = onCouponClicked,
        onMileageClicked = onMileageClicked,
        onOrderInfoClicked = onOrderInfoClicked,
        onOrderListClicked = onOrderListClicked,
        onReviewHistoryClicked = onReviewHistoryClicked,
        onClaimListClicked = onClaimListClicked,
    )
}

@Composable
fun StoreMyPageContent(
    myPage: MyPage,
    modifier: Modifier = Modifier,
    onCouponClicked: () -> Unit = {},
    onMileageClicked: () -> Unit = {},
    onOrderInfoClicked: (String) -> Unit = {},
    onOrderListClicked: () -> Unit = {},
    onReviewHistoryClicked: () -> Unit = {},
    onClaimListClicked: () -> Unit = {},
) {
    // The whole page scrolls as one unit, header included. rememberScrollState keeps the scroll
    // position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.color.surfaceSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(
                    titleText = myPage.title
                )
            )
            // The 24 dp padding sits in the modifier before the header adds its rounded
            // background. The white card is therefore inset 24 dp, with the secondary surface
            // showing around it.
            StoreMyPageHeader(
                couponCount = myPage.couponCount,
                remainMileage = myPage.remainMileage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                onCouponClicked = onCouponClicked,
                onMileageClicked = onMileageClicked,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.color.surfacePrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When recentOrder is null, the whole block is left out and the navigation rows move
            // up to the top of this band.
            if (myPage.recentOrder != null) {
                StoreMyPageRecentOrder(
                    recentOrder = myPage.recentOrder,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onOrderClick = onOrderInfoClicked
                )
            }
            val orderHistoryTitle = stringResource(StringResources.txt_order_all_history)
            // A count of zero or less gives null, so the row shows only its title and arrow. A
            // positive count is formatted with toCommaString and shown as trailing text.
            val orderHistoryTrailingText = if (myPage.deliveringCount > 0)
                stringResource(StringResources.txt_delivering_count, myPage.deliveringCount.toCommaString())
            else
                null
            TrailingCell(
                text = orderHistoryTitle,
                modifier = Modifier
                    .fillMaxWidth(),
                trailingText = orderHistoryTrailingText,
                trailingDrawable = DrawableRes.ic_arrowright_s16,
                onClick = onOrderListClicked
            )
            // The claim row never shows a count, only the title and arrow.
            TrailingCell(
                text = stringResource(StringResources.txt_claim_history),
                modifier = Modifier
                    .fillMaxWidth(),
                trailingDrawable = DrawableRes.ic_arrowright_s16,
                onClick = onClaimListClicked
            )
            val reviewHistoryTitle = stringResource(StringResources.txt_store_review_history)
            val reviewTrailingText = if (myPage.todoReviewCount > 0)
                stringResource(StringResources.txt_store_todo_review_count, myPage.todoReviewCount.toCommaString())
            else
                null
            TrailingCell(
                text = reviewHistoryTitle,
                modifier = Modifier
                    .fillMaxWidth(),
                trailingText = reviewTrailingText,
                trailingDrawable = DrawableRes.ic_arrowright_s16,
                onClick = onReviewHistoryClicked
            )
        }
    }
}

@Composable
fun StoreMyPageHeader(
    couponCount: Int,
    remainMileage: Int,
    modifier: Modifier = Modifier,
    onCouponClicked: () -> Unit = {},
    onMileageClicked: () -> Unit = {},
) {
    // IntrinsicSize.Min gives the row a fixed height taken from its tallest child. The divider's
    // fillMaxHeight then matches the text columns instead of depending on the unbounded height
    // inside the scroll.
    Row(
        modifier = modifier
            .background(AppTheme.color.surfacePrimary, RoundedCornerShape(12.dp))
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two columns each have weight 1f, so they split the row width equally. The click
        // modifier comes before the padding, so the padded space is tappable too.
        Column(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable(onClick = { onCouponClicked() })
                .padding(top = 19.dp, bottom = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The coupon count uses plain toString, while the mileage below uses toCommaString.
            Text(
                text = couponCount.toString(),
                style = AppTheme.font.HD5_B
            )
            Text(
                stringResource(StringResources.coupon),
                modifier = Modifier
                    .padding(top = 2.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R
            )
        }
        // The line is 1 dp wide and inset 10 dp at the top and bottom. For example, a 70 dp row
        // gives a 50 dp visible divider.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .padding(vertical = 10.dp),
            color = AppTheme.color.surfaceDivider
        )
        // This column has 22 dp padding at the top and bottom, while the coupon column above has
        // 19 dp at the top and 22 dp at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable(onClick = onMileageClicked)
                .padding(vertical = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = remainMileage.toCommaString(),
                style = AppTheme.font.HD5_B
            )
            Text(
                stringResource(StringResources.mileage),
                modifier = Modifier
                    .padding(top = 2.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R
            )
        }
    }
}
