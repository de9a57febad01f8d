/*
 * Coupons shown in history; starting empty selects the empty layout until loading.
 */
package coupon.history

import app.coupon.model.MyCouponUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CouponHistoryState(
    val couponList: ImmutableList<MyCouponUi> = persistentListOf()
)
