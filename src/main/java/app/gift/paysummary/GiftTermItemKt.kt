/*
 * Draws one tappable terms row, with the given text on the left in a muted color and a small right
 * arrow on the right, pushed apart by SpaceBetween. The click modifier sits on the whole Row
 * rather than just the icon, so a tap anywhere on it calls clickListener.
 */
package app.gift.paysummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.compose.noRippleClickable
import app.resources.ColorResources
import app.res2.DrawableRes
import app.theme2.AppTheme

@Composable
fun GiftTermItem(
    modifier: Modifier = Modifier,
    text: String,
    clickListener: () -> Unit,
) {
    Row(
        modifier = modifier
            .noRippleClickable {
                clickListener()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = colorResource(id = ColorResources.b_0_40),
            style = AppTheme.font.B2_R
        )
        // With contentDescription set to null, accessibility services treat the arrow as
        // decorative and read only the text.
        Icon(
            painter = painterResource(id = DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            tint = colorResource(id = ColorResources.b_0_20)
        )
    }
}
