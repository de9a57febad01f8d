package app.di.kitchen

import app.address.AddressEntranceData
import app.address.AddressInformationData
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import addresscheck.ConfirmAction
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kotlinx.collections.immutable.ImmutableMap

/**
 * Every field has a default, so the no-argument constructor is the state before any choice. Nulls
 * mark an unset address, date, time, price or token, while the manager and coupon start at their
 * explicit none values. Fields are read-only, so each step replaces the state with copy(), and
 * equality compares every field.
 */
data class HouseKitchenReservationGlobalState(
    // 후드 여부
    val hoodYn: Boolean = false,
    // 주소 ID
    val addressId: Int? = null,
    // 주소의 평수
    val addressSquare: Int? = null,
    // 선택된 매니저
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    // 작업 시간
    val workTime: Int = 0,
    // 사용자 작업 시간
    val workTimeUser: Int = 0,
    // 예약 날짜
    val visitDate: LocalDate? = null,
    // 예약 시간
    val visitTime: LocalTime? = null,
    // 예약 다른 사항들
    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),
    // 주소 체크 화면의 dialog confirm.dismiss 시 결과
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    // 예약 금액
    val reservationPrice: ReservationPrice? = null,
    // 주소 가이드를 위한 필드들
    val optionsOfGarbage: ImmutableList<kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    // 현재 선택된 쿠폰
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    // 남은 쿠폰 개수
    val remainCouponSize: Int = 0,
    // 예약 토큰
    val reservationToken: ReservationToken? = null,
    val isEditMode: Boolean = false
)
