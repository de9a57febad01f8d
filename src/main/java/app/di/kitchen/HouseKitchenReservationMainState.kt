/*
 * Holds every value of a house kitchen reservation flow in one data class of read-only properties,
 * each with a default, so a caller builds a fresh state with no arguments and derives each later
 * state by copying it with only the changed fields named.
 */
package app.di.kitchen

import app.button2.DeprecatedReservationButtonUi
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationEditButtonUi
import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime
import app.house.cart.ReservationFlowCart
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

/**
 * A no-argument call yields the starting state: no address, date, time, price or token, no manager
 * or coupon selected, a hidden coupon dialog, both carts empty persistent maps, both counts zero,
 * and every flag false except the two first-entry flags, which start true.
 */
data class HouseKitchenReservationMainState(
    val hoodYn: Boolean = false,
    val addressId: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val workTimeUser: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),
    val showOptionDisplays: Boolean = false,
    val managerWarning: Boolean = false,
    val serverCart: ReservationFlowCart = persistentMapOf(),
    val remainCouponSize: Int = 0,
    val houseReservationBottomUi: DeprecatedReservationButtonUi = DeprecatedReservationButtonUi(),
    val editButtonUi: ReservationEditButtonUi = ReservationEditButtonUi(),
    val addressFirstConfirmYn: Boolean = false,
    val isFirstGarbageScreenEntry: Boolean = true,
    val isFirstAddressInfoScreenEntry: Boolean = true,
    val showCouponSnackbar: Boolean = false,
    val reservationToken: ReservationToken? = null,
    val isEditMode: Boolean = false,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
