/*
 * Draws a horizontal order-progress strip with four stages: won, preparing, delivering and
 * delivery complete. Small right-arrow icons sit between the stages. OrderDetailStatusTracking
 * lays out the row and hands each count unchanged to OrderTrackingItem. OrderTrackingItem stacks a
 * stage icon, a stage label and the count, which it formats through the txt_count string resource.
 * Counts are shown exactly as given, so a zero still appears as a formatted count.
 */
package order.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme

/**
 * The caller's modifier is applied only to the outer Row. The items and arrows use their own fixed
 * modifiers.
 */
@Composable
fun OrderDetailStatusTracking(
    wonCount: Int,
    preparingCount: Int,
    deliveringCount: Int,
    deliveryCompleteCount: Int,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween spreads the seven children (four items, three arrows) across the Row, so the
    // gaps depend on the width the caller supplies. With no width constraint, the Row wraps its
    // content and leaves no extra gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First stage: the won icon and order-complete label, showing wonCount.
        OrderTrackingItem(
            iconRes = DrawableRes.ic_won_s24,
            orderStateText = stringResource(StringResources.store_order_complete),
            count = wonCount,
        )
        // With the Row centring children vertically, the uneven padding (34dp top, 19dp bottom)
        // shifts the 16dp arrow down. The shift is (34 - 19) / 2 = 7.5dp from the Row's centre
        // line.
        Icon(
            painter = painterResource(id = DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 34.dp,
                bottom = 19.dp
            ),
            tint = AppTheme.color.textSupportIcon
        )

        OrderTrackingItem(
            iconRes = DrawableRes.ic_preparing_shipment_s24,
            orderStateText = stringResource(StringResources.store_prepare),
            count = preparingCount,
        )
        // Same arrow and padding as the first, so all arrows sit at one height.
        Icon(
            painter = painterResource(id = DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 34.dp,
                bottom = 19.dp
            ),
            tint = AppTheme.color.textSupportIcon
        )

        OrderTrackingItem(
            iconRes = DrawableRes.ic_deliver_s24,
            orderStateText = stringResource(StringResources.store_delivering),
            count = deliveringCount
        )
        // Third arrow; its padding must match the others or it would sit at a different height.
        Icon(
            painter = painterResource(id = DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 34.dp,
                bottom = 19.dp
            ),
            tint = AppTheme.color.textSupportIcon
        )

        // Last stage, with no arrow after it.
        OrderTrackingItem(
            iconRes = DrawableRes.ic_gift_s24,
            orderStateText = stringResource(StringResources.store_delivery_complete),
            count = deliveryCompleteCount,
        )
    }
}

/**
 * Renders one stage column. OrderDetailStatusTracking never passes a modifier here, so the default
 * is used.
 */
@Composable
fun OrderTrackingItem(
    iconRes: Int,
    orderStateText: String,
    count: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative with no content description, so accessibility services read only
        // the two texts below.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.color.textSecondary
        )
        Text(
            text = orderStateText,
            modifier = Modifier.padding(top = 8.dp),
            color = AppTheme.color.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.Label4_SB,
        )
        // The count is passed as the format argument of txt_count. No colour is set here, unlike
        // the label above, so it takes the colour from the style or the surrounding content
        // colour.
        Text(
            text = stringResource(StringResources.txt_count, count),
            textAlign = TextAlign.Center,
            style = AppTheme.font.Label4_R,
        )
    }
}
