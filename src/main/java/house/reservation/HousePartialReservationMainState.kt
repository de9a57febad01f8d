/*
 * Holds one immutable snapshot of a partial house reservation screen: the chosen address, option
 * data, manager, visit date and time, coupon, price, two carts and UI flags. As a data class with
 * every field defaulted, new states come from copy rather than mutation.
 */
package house.reservation

import app.button2.DeprecatedReservationButtonUi
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationEditButtonUi
import app.house.manager.ReservationToken
import app.house.option.PartialOptionData
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The no-argument constructor gives the starting state: nullable choices are null, manager and
 * coupon use their none variants, both carts are empty persistent maps, the coupon sheet is
 * hidden, and only the two first-entry flags start true.
 */
data class HousePartialReservationMainState(
    val addressId: Int? = null,
    val partialOptionData: PartialOptionData? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,

    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val reservationPrice: ReservationPrice? = null,
    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
    val showOptionDisplays: Boolean = false,
    val managerWarning: Boolean = false,
    val serverCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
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
