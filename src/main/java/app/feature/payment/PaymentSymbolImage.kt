/*
 * Loads a payment symbol with Glide into a 40 by 24 dp image clipped to 4 dp rounded corners. It
 * shows validity by choosing which image URL to load, not by tinting.
 */
package app.feature.payment

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes

internal class PaymentSymbolImage(
    private val ui: HousePaymentListUi,
) : @Composable () -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        // Invalid items load disableSymbolImgUrl. The loading placeholder is the same in both
        // states, but failure falls back to the disabled placeholder when validYn is false.
        GlideImage(
            model = if (ui.validYn) ui.symbolImgUrl else ui.disableSymbolImgUrl,
            contentDescription = null,
            modifier = Modifier
                .size(width = 40.dp, height = 24.dp)
                .clip(RoundedCornerShape(4.dp)),
            loading = placeholder(DrawableRes.ic_pay_s4024),
            failure = if (ui.validYn) placeholder(DrawableRes.ic_pay_s4024) else placeholder(DrawableRes.ic_pay_disabled_s4024),
        )
    }
}
