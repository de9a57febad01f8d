/*
 * Loads a payment symbol from ui.symbolImgUrl with Glide onto a 40 by 24 dp background with
 * rounded corners. When validYn is true it uses the item's own colors, and otherwise it uses the
 * theme's disabled colors.
 */
package app.feature.payment

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.theme2.AppTheme
import app.compose.toColor

internal class PaymentSymbolIcon(
    private val ui: PaymentListUi,
) : @Composable () -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        // Only valid items have their bgColor and symbolColor converted through toColor. For
        // invalid items the loading placeholder is still the normal one, but failure shows the
        // disabled placeholder, so an invalid item whose image fails to load still looks disabled.
        GlideImage(
            model = ui.symbolImgUrl,
            contentDescription = null,
            modifier = Modifier
                .size(width = 40.dp, height = 24.dp)
                .background(
                    color = if (ui.validYn) ui.bgColor.toColor() else AppTheme.color.surfaceDisabled,
                    shape = RoundedCornerShape(4.dp),
                ),
            colorFilter = ColorFilter.tint(if (ui.validYn) ui.symbolColor.toColor() else AppTheme.color.textDisabled),
            loading = placeholder(DrawableRes.ic_pay_s4024),
            failure = if (ui.validYn) placeholder(DrawableRes.ic_pay_s4024) else placeholder(DrawableRes.ic_pay_disabled_s4024),
        )
    }
}
