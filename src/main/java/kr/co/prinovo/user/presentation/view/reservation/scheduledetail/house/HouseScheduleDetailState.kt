/*
 * Holds the house schedule detail data as one immutable value. Every field has a default, so an
 * empty instance is valid before anything loads, and updates are made by copying.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.ScheduleAddress
import kr.co.prinovo.user.network.model.reservation.SchedulePartialCleaning
import kr.co.prinovo.user.network.model.store.ScheduleDetailOrderInfo
import app.reservation.house2.PaymentState

/**
 * Most fields start as null. Payment starts as a default PaymentState, and the coupon sheet starts
 * as Hide.
 */
data class HouseScheduleDetailState(
	val callType: CallType? = null,
	val scheduleAddress: ScheduleAddress? = null,
	val schedulePartialCleaning: SchedulePartialCleaning? = null,
	val payment: PaymentState? = PaymentState(),
	// 주문정보
	val scheduleDetailOrderInfo: ScheduleDetailOrderInfo? = null,
	val hasSentViewLog: Boolean = false,
	// region coupon
	val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
	// endregion
)
