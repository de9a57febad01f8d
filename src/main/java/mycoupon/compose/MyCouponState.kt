/*
 * Bundles the coupon list, the warning lines and the coupon dialog sheet state into one read-only
 * value. By default there are no coupons, no warnings, and the sheet is hidden.
 */
package mycoupon.compose

import app.coupon.model.MyCouponUi
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MyCouponState(
    val coupons: ImmutableList<MyCouponUi> = persistentListOf(),
    val warnings: ImmutableList<String> = persistentListOf(),
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide
)
