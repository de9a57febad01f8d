/*
 * Holds, as one immutable value, the choices and fetched results of a regular house reservation
 * and payment flow: address, weekdays and repeat period, visit date and time, manager, free and
 * paid work options, garbage options and guides, coupon, points, payment method, price, cart and
 * payment detail, plus whether the coupon sheet is shown.
 */
package obvivan

import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every property has a default, so the no-argument constructor is the starting state: weekly
 * period, no manager, no coupon, zero work time and remaining coupons, empty lists and cart, a
 * hidden coupon sheet, and null for anything not yet picked or loaded. Changes are made with
 * copy(), which keeps unchanged fields, and the persistent collections cannot be changed in place.
 */
data class HouseRegularPayState(
    val addressId : Int? = null,
    val daysOfWeek : ImmutableList<Int> = persistentListOf(),
    val period : Period = Period.EVERY_WEEK,

    val visitDate : LocalDate? = null,
    val visitTime : LocalTime? = null,
    val managerUi : ManagerSelection = ManagerSelection.NoneManager,

    val workTimeUser : Int = 0,
    val freeWorks : ImmutableList<WorkType.FreeType> = persistentListOf(),
    val paidWorks : ImmutableList<WorkType.PaidType> = persistentListOf(),

    val optionsOfGarbage : ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage : String? = null,
    val guideAfterEnteringTheRoom : String? = null,

    val couponUi : CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize : Int = 0,

    val pointUi : PointUi? = null,
    val payment : HousePayment? = null , //결제수단..
    val reservationPrice : ReservationPrice? = null,


    val reservationFlowCart : app.house.cart.ReservationFlowCart = persistentMapOf(),
    val reservationPaymentDetail : ReservationPaymentDetail? = null,
    val couponDialogState : HouseScheduleSheetState = HouseScheduleSheetState.Hide
)
