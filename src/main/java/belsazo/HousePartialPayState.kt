/*
 * Holds the immutable state of a partial-payment house reservation screen. Every field has a
 * default, so an empty instance can be built first and then filled in with copy. The state counts
 * as an unexpected error until address, partial option data, visit date and visit time are all
 * set.
 */
package belsazo

import app.common.ErrorStateAware
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import app.house.option.PartialOptionData
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

data class HousePartialPayState(
    val addressId: Int? = null,
    val partialOptionData: PartialOptionData? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val pointUi: PointUi? = null,
    val payment: HousePayment? = null,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
    val reservationPaymentDetail: ReservationPaymentDetail? = null,
    val reservationToken: ReservationToken? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide
) : ErrorStateAware {
    override fun isUnexpectedStateError(): Boolean {
        // Only these four fields are checked. A state with visitDate and visitTime set but a null
        // addressId still returns true. Null payment, price or token values are never treated as
        // errors here.
        return addressId == null || partialOptionData == null || visitDate == null || visitTime == null
    }
}
