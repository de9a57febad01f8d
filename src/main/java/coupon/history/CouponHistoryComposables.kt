/*
 * Provides Compose previews for the coupon history screen and the footer shown beneath its list.
 * Both previews call CouponHistoryContent with a state and a fill-max-size modifier. One preview
 * passes sample coupons and the other passes a default-constructed state. The footer property's
 * getter returns a composable lambda that runs in LazyItemScope, so it can serve as the content of
 * a lazy list item.
 */
package coupon.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.coupon.model.MyCouponUi
import app.theme2.AppTheme
import kotlinx.collections.immutable.persistentListOf
import print.layout.CDSDivider
import app.res2.R
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

internal object CouponHistoryComposables {
    @Preview(showBackground = true)
    @Composable
    fun PreviewContent0() {
        // Of the three sample coupons, two pass a "D-" string as the fourth argument and the
        // second passes null, so the preview renders both cases side by side.
        CouponHistoryContent(
            CouponHistoryState(
                couponList = persistentListOf(
                    MyCouponUi(
                        "커머스",
                        "예시몰할인",
                        "5,000원",
                        "D-5",
                        persistentListOf("사용기간: 22.01.30까지"),
                        false,
                        null,
                        0
                    ),
                    MyCouponUi(
                        "가사청소",
                        "첫집청소할인",
                        "한글한글한글",
                        null,
                        persistentListOf("20,000원 이상 사용가능", "사용기간: 23.01.30까지"),
                        false,
                        null,
                        0
                    ),
                    MyCouponUi(
                        "사무실청소",
                        "사무실1회 20%",
                        "20%",
                        "D-1",
                        persistentListOf("첫 청소만 사용가능", "사용기간: 24.01.30까지"),
                        false,
                        null,
                        0
                    )
                ),
            ),
            Modifier.fillMaxSize(),
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun PreviewContent02() {
        // The state is built from its defaults only, which previews the screen without supplied
        // coupon data.
        CouponHistoryContent(
            CouponHistoryState(),
            Modifier.fillMaxSize(),
        )
    }

    // Footer item shown below the coupon history list.
    internal val footer: @Composable LazyItemScope.() -> Unit
        get() {
            return {
                // The 24 dp gap keeps the divider clear of the last list item.
                Spacer(Modifier.height(24.dp))
                CDSDivider()
                // The vertical padding of 32 dp wraps the centered notice between the divider and
                // the bottom inset.
                Text(
                    modifier = Modifier.padding(vertical = 32.dp),
                    text = stringResource(R.string.desc_coupon_history_bottom),
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.Label4_R,
                    textAlign = TextAlign.Center
                )
                // The spacer has no fixed size, so navigationBarsPadding alone sets its height to
                // the navigation bar inset and keeps the notice above the system bar.
                Spacer(Modifier.navigationBarsPadding())
            }
        }
}
