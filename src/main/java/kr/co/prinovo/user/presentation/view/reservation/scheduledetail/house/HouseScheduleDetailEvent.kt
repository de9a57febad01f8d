/*
 * Lists the one-off events the house schedule detail can raise: a snackbar message, adding a
 * coupon, the coupon, repayment and no-payment dialogs, and opening payment either as a web page
 * by URL or as a native page. Because the interface is sealed, a when over it can cover every
 * case.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import app.coupon.model.BaseCoupon
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.RepaymentData
import app.house.manager.RoomFacility

sealed interface HouseScheduleDetailEvent {
	data class ShowSnackbar(val message: String) : HouseScheduleDetailEvent
	data class AddNewCoupon(val callType: CallType, val serviceType: RoomFacility) : HouseScheduleDetailEvent

	data object ShowCouponDialog : HouseScheduleDetailEvent
	data class ShowRepaymentDialog(
		val coupon: BaseCoupon,
		val repaymentData: RepaymentData,
	) : HouseScheduleDetailEvent

	data object ShowNoPaymentDialog : HouseScheduleDetailEvent
	data class ShowPaymentWebPage(
		val url: String
	) : HouseScheduleDetailEvent

	/**
	 * The native payment page is found by these two ids, while ShowPaymentWebPage carries only a
	 * URL.
	 */
	data class ShowPaymentNativePage(val scheduleId: Int, val payId: Int) : HouseScheduleDetailEvent
}
