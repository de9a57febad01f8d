/*
 * Holds the choices and fetched results of one reservation flow in a single immutable value, so
 * each change is a copy with some fields replaced rather than an in-place edit.
 */
package aldano

import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

/**
 * Every field has a default, so AldaNoState() is the starting state: nullable fields begin as
 * null, lists as empty, the remaining coupon count as zero, the cart as an empty persistent map,
 * and coupon and manager as explicit none-selections rather than null.
 */
data class AldaNoState(
    val addressId: Int? = null,
    val callType: CallType? = null,
    val period: Period? = null,
    val daysOfWeek: List<Int> = emptyList(),
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val optionsOfGarbage: List<WorkType.GarbageType> = emptyList(),
    val guideOfExposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val remainCouponSize: Int = 0,
    val pointUi: PointUi? = null,
    val payment: HousePayment? = null,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
    val reservationPaymentDetail: ReservationPaymentDetail? = null,
    val reservationToken: ReservationToken? = null
)
