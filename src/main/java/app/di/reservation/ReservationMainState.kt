/*
 * Holds the reservation flow's state as one immutable value. Every field has a default, so the
 * no-argument constructor gives a complete starting state, and changes are made by building a new
 * instance, for example with the generated copy(). Collections use immutable list and map types,
 * so a state once held cannot be altered in place.
 */
package app.di.reservation

import app.button2.ButtonUi
import app.house.cart.ReservationFlowCart
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.manager.ReservationType
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Nullable fields such as addressId, visitDate, visitTime, reservationPrice and reservationToken
 * start as null. Choices start at set values: a weekly period, no manager, no coupon, a hidden
 * coupon sheet, both carts empty and both first-entry flags true.
 */
data class ReservationMainState (

    // 주소 정보
    val addressId : Int? = null,

    val scheduleType : ReservationType ? = null,

    val period : Period = Period.EVERY_WEEK,

    // 홈 매니저 관련
    val managerUi : ManagerSelection = ManagerSelection.NoneManager,

    // 요일
    val daysOfWeek : ImmutableList<Int> = persistentListOf(),

    val workTimeUser : Int = 0,

    // 방문 날짜
    val visitDate : LocalDate? = null,

    // 방문 시각
    val visitTime : LocalTime? = null,

    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),

    val paidWorkTypes: ImmutableList<WorkType.PaidType> = persistentListOf(),

    val couponUi: CouponSelection = CouponSelection.NoCoupon,

    val reservationPrice : ReservationPrice? = null,

    // 홈매니저 관련 경고문
    val managerWarning : Boolean = false,

    // 쿠폰 정보
    val remainCouponSize: Int = 0,

    val serverCart : ReservationFlowCart = persistentMapOf(),

    // 예약하기 버튼
    val houseReservationBottomUi: ButtonUi = ButtonUi.FilledButtonUi(),

    // 주소 최초 확인 여부
    val addressFirstConfirmYn : Boolean = false,

    // 쓰레기청소 첫 진입
    val isFirstGarbageScreenEntry: Boolean = true,

    val isFirstAddressInfoScreenEntry : Boolean = true,

    val showCouponSnackbar: Boolean = false,

    val reservationToken : ReservationToken? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide,
)
