/*
 * Draws a 40dp tappable box with a 24dp cart icon in its centre. When count is above zero, a round
 * badge in the top-end corner shows the number. The tap has no ripple, and the icon has no content
 * description.
 */
package cart.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.theme2.AppTheme

/**
 * The cart button of the store toolbar: a cart icon with the number of cart entries on a badge,
 * the badge left out while the cart is empty.
 */
@Composable
fun StoreCartCount(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit = {},
) {
    // The fixed 40dp box is the touch target. align places the icon and badge inside it, so the
    // badge overlaps the icon's corner.
    Box(modifier = modifier.size(40.dp).noRippleClickable(onClick = onClick)) {
        Icon(
            painter = painterResource(DrawableRes.ic_cartfill_s16),
            contentDescription = null,
            tint = AppTheme.color.textPrimary,
            modifier = Modifier.size(24.dp).align(Alignment.Center)
        )
        // Zero and negative counts both hide the badge. Large counts are not capped, so 128 shows
        // as three digits and makes the badge wider.
        if (count > 0) {
            // The circle background wraps the text plus 5dp on each side. One digit gives a
            // near-round dot, while more digits stretch it into a pill.
            Text(
                text = count.toString(),
                color = AppTheme.color.textOnTint,
                fontSize = 10.sp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(AppTheme.color.textAccent, CircleShape)
                    .padding(horizontal = 5.dp)
            )
        }
    }
}
