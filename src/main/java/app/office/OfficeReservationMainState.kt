/*
 * Holds the screen state for booking an office visit: the address, schedule type, repeat period
 * with weekdays, visit date and time, work time, coupon choice, price dialog and edit flags.
 */
package app.office

import app.button2.DeprecatedReservationButtonUi
import app.house.manager.CouponSelection
import app.house.manager.ReservationType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState

/**
 * The immutable list and non-null defaults let a fresh screen start with no address, a weekly
 * period, no chosen weekdays, zero work time and no coupon, so updates should be made with copy.
 */
data class OfficeReservationMainState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val managerWarning: Boolean = false,
    val period: Period = Period.EVERY_WEEK,
    val daysOfWeek: ImmutableList<Int> = persistentListOf(),
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val workTime: Int = 0,
    val reservationButtonUi: DeprecatedReservationButtonUi = DeprecatedReservationButtonUi(),
    val officePriceDialog: OfficeReservationPrice? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val isFirstDalroTorScreenEntry: Boolean = true,
    val isEditMode: Boolean = false,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
