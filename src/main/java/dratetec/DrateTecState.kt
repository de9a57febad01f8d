/*
 * Holds the immutable state of a house reservation flow: address and size, visit date and time,
 * manager choice, garbage options and guides, coupon and point selection, price, payment and cart
 * data, a reservation token, and whether the coupon sheet is shown. As a data class with immutable
 * collections, it is changed by copying rather than by mutating a field. Its single
 * ErrorStateAware check looks only at addressId.
 */
package dratetec

import app.common.ErrorStateAware
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.PointUi
import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so a bare DrateTecState() has no manager, no coupon and a
 * hidden coupon dialog. It reports isUnexpectedStateError until addressId is set.
 */
data class DrateTecState(
    val hoodYn: Boolean = false,
    val addressId: Int? = null,
    val addressSquare: Int? = null,
    val workTimeUser: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val optionsOfGarbage: ImmutableList<kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val pointUi: PointUi? = null,
    val payment: HousePayment?= null,
    val reservationPrice : ReservationPrice? = null,
    val reservationFlowCart : app.house.cart.ReservationFlowCart = persistentMapOf(),
    val reservationPaymentDetail : ReservationPaymentDetail? = null,
    val reservationToken : ReservationToken? = null,

    val couponDialogState : HouseScheduleSheetState = HouseScheduleSheetState.Hide
): ErrorStateAware {
    /**
     * Only addressId is checked. Null visitDate, payment or reservationToken never raise the
     * error, and any non-null id passes, so DrateTecState(addressId = 0) returns false.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
