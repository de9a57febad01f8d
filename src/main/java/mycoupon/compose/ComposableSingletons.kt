/*
 * Holds fixed composable lambdas: one draws the empty-coupon row with 24dp horizontal padding
 * inside a lazy list item, and two draw MyCouponContent with three warning lines each, one with
 * three sample coupons and one with none. Both content lambdas pass the private no-op functions
 * below as callbacks, so back and item clicks do nothing.
 */
package mycoupon.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coupon.model.MyCouponUi
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponContent
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.emptyCouponItem
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {

    /**
     * Passed by reference as onBack.
     */
    private fun noOpAction() {
        // no-op
    }

    /**
     * Takes a MyCouponUi to fit the item-click callback shape, then discards it.
     */
    private fun ignoreCoupon(coupon: MyCouponUi) {
        // no-op
    }

    /**
     * The LazyItemScope receiver means this lambda has to be called from inside a lazy list item.
     */
    internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
        emptyCouponItem(Modifier.padding(horizontal = 24.dp))
    }

    /**
     * The sample coupons vary the optional fields. The second has a null dDay and two warning
     * lines, so the content is drawn both with and without a D-day value. The last three
     * positional arguments are the same in every entry.
     */
    internal val previewLambda: @Composable () -> Unit = {
        MyCouponContent(
            couponList = persistentListOf(
                MyCouponUi(
                    logoUrl = "커머스",
                    title = "예시 플러스샵할인",
                    rate = "5,000원",
                    dDay = "D-5",
                    warningInfo = persistentListOf("사용기간: 22.01.30까지"),
                    true,
                    null,
                    0
                ),
                MyCouponUi(
                    logoUrl = "가사청소",
                    title = "첫집청소할인",
                    rate = "한글한글한글",
                    dDay = null,
                    warningInfo = persistentListOf("20,000원 이상 사용가능", "사용기간: 23.01.30까지"),
                    true,
                    null,
                    0
                ),
                MyCouponUi(
                    logoUrl = "사무실청소",
                    title = "사무실1회 20%",
                    rate = "20%",
                    dDay = "D-1",
                    warningInfo = persistentListOf("첫 청소만 사용가능", "사용기간: 24.01.30까지"),
                    true,
                    null,
                    0
                )
            ),
            warnings = persistentListOf(
                "쿠폰은 사용 후 취소가 불가능합니다.",
                "쿠폰은 중복 사용이 불가능합니다.",
                "쿠폰은 사용기간 내에 사용해주세요."
            ),
            onBack = ::noOpAction,
            onItemClick = ::ignoreCoupon
        )
    }

    /**
     * Passes an empty coupon list, so MyCouponContent is drawn with warnings but no coupons.
     */
    internal val emptyPreviewLambda: @Composable () -> Unit = {
        MyCouponContent(
            couponList = persistentListOf(),
            warnings = persistentListOf(
                "쿠폰은 사용 후 취소가 가능합니다.",
                "쿠폰은 중복 사용이 가능합니다.",
                "쿠폰은 사용기간 내 사용해주세요."
            ),
            onBack = ::noOpAction,
            onItemClick = ::ignoreCoupon
        )
    }
}
