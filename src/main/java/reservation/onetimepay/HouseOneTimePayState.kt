/*
 * Holds, in one immutable value, what a one-time house payment flow collects: the address and
 * visit date and time, the manager and coupon choices, the free, paid and garbage work lists with
 * their guide texts, the point, payment and price data, the cart, the token and the coupon sheet
 * state. Because it is a data class whose lists and map are kotlinx immutable types, a change is
 * made by copy with new values, and equality compares contents field by field.
 */
package reservation.onetimepay

import kr.co.prinovo.user.network.model.landavo.HousePayment
import app.house.cart.ReservationFlowCart
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType

import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every property has a default, so HouseOneTimePayState() is a blank starting state: nulls mark
 * values not yet set, work hours are zero, collections are empty, no manager or coupon is selected
 * and the coupon sheet is hidden.
 */
data class HouseOneTimePayState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val workTimeUser: Int = 0,
    val freeWorks: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val paidWorks: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val pointUi: PointUi? = null,
    val payment: HousePayment? = null,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),
    val reservationPaymentDetail: ReservationPaymentDetail? = null,
    val reservationToken: ReservationToken? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
