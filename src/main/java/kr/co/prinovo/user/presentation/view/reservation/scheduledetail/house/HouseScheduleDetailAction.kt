/*
 * Declares the closed set of house schedule detail actions. Data objects carry no payload, while
 * data classes bring a schedule, order info, coupons or repayment data. Because the interface is
 * sealed, an exhaustive when must cover each new member.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.RepaymentData
import kr.co.prinovo.user.network.model.store.ScheduleDetailOrderInfo

sealed interface HouseScheduleDetailAction {
    data object LogViewPage : HouseScheduleDetailAction
    data object ClearHasSentLogViewPage : HouseScheduleDetailAction

    /**
     * Data-class equality compares payloads, so two updates with equal schedules are equal values.
     */
    data class UpdateScheduleDetail(val scheduleDetail: HouseSchedule) : HouseScheduleDetailAction
    data class UpdateStorePurchaseInfo(val orderInfo: ScheduleDetailOrderInfo) :
        HouseScheduleDetailAction

    data object EditAddress : HouseScheduleDetailAction
    data object ShowPaymentDetail : HouseScheduleDetailAction
    data object ClickCoupon : HouseScheduleDetailAction
    data class UseCoupon(val coupon: BaseCoupon) : HouseScheduleDetailAction
    data class GetCouponList(val couponList: List<BaseCoupon>) : HouseScheduleDetailAction
    /**
     * The coupon is nullable, so whatever handles AddCoupon must accept an action with no coupon.
     */
    data class AddCoupon (val coupon: BaseCoupon?) : HouseScheduleDetailAction
    data object EditGarbage : HouseScheduleDetailAction
    data object EditDalroTor : HouseScheduleDetailAction
    data object EditOption : HouseScheduleDetailAction
    /**
     * Carries the coupon and its repayment data together in one value.
     */
    data class ShowRepaymentDialog(val coupon: BaseCoupon, val repaymentData: RepaymentData) :
        HouseScheduleDetailAction

    data object HideCouponAddedDialog : HouseScheduleDetailAction
}
