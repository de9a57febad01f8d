/*
 * Holds a read-only snapshot of a purchase summary, two coupon counts and the coupon dialog's
 * sheet state.
 */
package store.pay

import kr.co.prinovo.user.network.model.store.pay.PurchaseSummaryResponse
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

/**
 * With every default, the summary is null, both counts are zero and the dialog starts hidden.
 */
data class StorePayState(
    val purchaseSummaryResponse: PurchaseSummaryResponse? = null,
    val availableCouponSize: Int = 0,
    val totalCouponSize: Int = 0,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
