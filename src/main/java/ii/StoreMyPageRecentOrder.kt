/*
 * Draws a store my-page card for one recent order: a cropped thumbnail beside a fixed-height text
 * column with status, order date, name and total price. StoreMyPageOrderInfo only displays the
 * order. StoreMyPageRecentOrder wraps it and adds a ripple-less click that passes the order's code
 * to the caller. The date string is parsed and reformatted only when the order timestamp changes.
 */
package ii

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import date.toDate
import date.toString
import app.compose.noRippleClickable
import app.compose.toColor
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.store.RecentOrder

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StoreMyPageOrderInfo(
    recentOrder: RecentOrder,
    modifier: Modifier = Modifier,
) {
    // Reformatted only when the order timestamp changes
    val orderDate = remember(recentOrder.orderedAt) {
        // Parses the timestamp as "yyyy-MM-dd HH:mm:ss" and re-prints it with unpadded month and
        // day, so a single-digit month shows as one digit. If parsing yields null, orderEmpty
        // turns the result into an empty string and the date text is blank.
        recentOrder.orderedAt.toDate(format = "yyyy-MM-dd HH:mm:ss")
            ?.toString("yyyy.M.d").orEmpty()
    }
    // The end padding is wider than the start padding, and spacedBy puts a 24dp gap between the
    // thumbnail and the text column.
    Row(
        modifier = modifier
            .padding(vertical = 24.dp)
            .padding(start = 24.dp, end = 36.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The thumbnail is decorative, so it has a null contentDescription. It is a 98dp square
        // cropped to fill its bounds, with 4dp rounded corners.
        GlideImage(
            model = recentOrder.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(98.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
        )
        // The height equals the thumbnail size, so both sides line up. SpaceBetween pins the
        // status row to the top and the name and price block to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(98.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The status colour comes from the order data, converted by toColor, rather than
                // from the theme.
                Text(
                    text = recentOrder.orderStatusText,
                    color = recentOrder.orderStatusTextColor.toColor(),
                    style = AppTheme.font.B3_SB
                )
                // A small dot separates the status from the date and uses the same tint as the
                // date text.
                Icon(
                    painter = painterResource(DrawableRes.ic_smallcircle_s16),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.color.textSupportIcon,
                )
                Text(
                    text = orderDate,
                    color = AppTheme.color.textSupportIcon,
                    style = AppTheme.font.B3_R
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name is capped at two lines with an ellipsis, which stops a long name from
                // growing past the fixed column height.
                Text(
                    text = recentOrder.displayName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.font.B1_SB,
                )
                // The price is comma-grouped first and then inserted as the format argument of the
                // total-price string resource.
                Text(
                    text = stringResource(
                        StringResources.txt_store_storage_total_price,
                        recentOrder.totalPrice.toCommaString()
                    ),
                    modifier = Modifier.padding(top = 2.dp),
                    style = AppTheme.font.B1_R
                )
            }

        }
    }
}

@Composable
fun StoreMyPageRecentOrder(
    recentOrder: RecentOrder,
    modifier: Modifier = Modifier,
    onOrderClick: (String) -> Unit = {},
) {
    // The click is chained onto the caller's modifier, so the caller's modifiers come first. The
    // default onOrderClick does nothing.
    StoreMyPageOrderInfo(
        recentOrder = recentOrder,
        modifier = modifier.noRippleClickable(onClick = { onOrderClick(recentOrder.orderCode) }),
    )
}
