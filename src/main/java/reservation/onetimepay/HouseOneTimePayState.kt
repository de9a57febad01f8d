package reservation.onetimepay

import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import ma.c_2
import ma.d_2
import ma.persistentListOf
import ma.persistentMapOf
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field has a default, so HouseOneTimePayState() is a valid starting value. Address, visit
 * date and time, prices, payment, payment detail and token start null. Lists and the cart start
 * empty, no manager or coupon is selected, and the coupon sheet starts hidden. As a data class,
 * copy can change one field and keep the rest.
 */
data class HouseOneTimePayState(
    val addressId: Int? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val workTimeUser: Int = 0,
    val freeWorks: c_2<HouseList.FreeAddOnWork> = persistentListOf(),
    val paidWorks: c_2<HouseList.PaidAddOnWork> = persistentListOf(),
    val optionsOfGarbage: c_2<GarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val pointUi: PointUi? = null,
    val payment: HousePayment? = null,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: d_2<*, *> = persistentMapOf(),
    val reservationPaymentDetail: ReservationPaymentDetail? = null,
    val reservationToken: ReservationToken? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
