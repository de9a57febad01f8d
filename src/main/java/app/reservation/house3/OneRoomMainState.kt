/*
 * Holds the state of the one-room reservation main screen as one immutable value: the current
 * screen, price, address, visit date and time, coupon choice, two reservation carts, token and
 * coupon sheet. Every field has a default, so the no-argument constructor gives the starting
 * state.
 */
package app.reservation.house3

import java.time.LocalDate
import java.time.LocalTime
import app.house.manager.CouponSelection
import app.house.manager.ReservationToken
import app.house.cart.ReservationFlowCart
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

/**
 * As a data class, changes are made with copy(), and equal field values compare equal. Both carts
 * start as empty persistent maps, and the coupon sheet starts hidden.
 */
data class OneRoomMainState(
    val currentScreen: NavScreen = NavScreen.FLOW,
    val reservationPrice: ReservationPrice? = null,
    val addressId: Int? = null,

    val callType: CallType? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,

    val addressSummary: AddressSummary = AddressSummary(),

    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,

    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),
    val serverCart: ReservationFlowCart = persistentMapOf(),

    val reservationToken: ReservationToken? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
