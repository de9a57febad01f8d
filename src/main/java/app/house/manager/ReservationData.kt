/*
 * Defines immutable value holders for four kinds of reservation requests, with no behaviour of
 * their own. Each kind carries an address id, a start time as a string, optional coupon, points,
 * manager choice and message, a pointAutomaticYn flag and optional order sheets. The regular kind
 * repeats on daysOfWeek over an optional period and has no reservationToken, while the one-time,
 * partial and kitchen kinds each require a non-null reservationToken. Because the base class is
 * sealed, a `when` over ReservationData can cover all four subtypes without an else branch.
 */
package app.house.manager

import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Subtypes differ in their fields. Only regular and one-time have freeType, paidTypes, laundry
 * fields and garbageGuide. Partial uses serviceType and serviceCount instead of workTimeUser.
 * Kitchen adds hoodYn and makes workTimeUser non-null. Partial and kitchen hold the
 * ManagerAfterType value under the name managerTargetedAction. As data classes, two instances are
 * equal only when every field matches, including the sets and order-sheet lists.
 */
sealed class ReservationData  {

    /**
     * 정기 예약 데이터
     */
    data class RegularReservationData(
        val addressId: Int,
        val startAt: String,
        val freeType: String?,
        val paidTypes: Set<String>?,
        val managerId: Int?,
        val messageToManager: String?,
        val couponId: Int?,
        val usePoint: Int?,
        val daysOfWeek: List<Int>,
        val period: String?,
        // 세탁 필드
        val laundryGuide: String?, // nullable
        val laundryLocation: String,
        // 쓰레기 배출 여부
        val garbageTypes: Set<String>?, // nullable
        // 분리배출가이드
        val garbageGuide: String?, // nullable
        val managerAfterType: ManagerAfterType?, // nullable
        // 필요 시간
        val workTimeUser: Int?, // nullable
        val pointAutomaticYn: Boolean,
        // 추가 주문 상품
        val orderSheets: List<OrderSheet>?,
    ) : ReservationData()

    /**
     * 일회성 예약 데이터
     */
    data class OneTimeReservationData(
        val addressId: Int,
        val startAt: String,
        val paidTypes: Set<String>?,
        // 필요 시간
        val workTimeUser: Int?, // nullable
        val couponId: Int?,
        val usePoint: Int?,
        val freeType: String?,
        val managerId: Int?,
        val messageToManager: String?,
        val laundryGuide: String?, // nullable
        val laundryLocation: String,
        val garbageGuide: String?, // nullable
        val garbageTypes: Set<String>?,
        val managerAfterType: ManagerAfterType?,
        val pointAutomaticYn: Boolean,
        val orderSheets: List<OrderSheet>?,
        val reservationToken: String
    ) : ReservationData()

    /**
     * 부분 케어 예약 데이터
     */
    data class PartialReservationData(
        val addressId: Int,
        val startAt: String,
        val serviceType: String,
        val serviceCount: Int,
        val couponId: Int?,
        val usePoint: Int?,
        val managerId: Int?,
        val messageToManager: String?,
        val garbageMemo: String?, // nullable
        val managerTargetedAction: ManagerAfterType?,
        val pointAutomaticYn: Boolean,
        val orderSheets: List<OrderSheet>?,
        val reservationToken: String
    ) : ReservationData()

    /**
     * 부엌청소 예약 데이터
     */
    data class KitchenReservationData(
        val hoodYn: Boolean,
        val addressId: Int,
        val workTimeUser: Int,
        val startAt: String,
        val couponId: Int?,
        val usePoint: Int?,
        val managerId: Int?,
        val garbageTypes: Set<String>?,
        val garbageMemo: String?,
        val messageToManager: String?,
        val managerTargetedAction: ManagerAfterType?,
        val pointAutomaticYn: Boolean,
        val orderSheets: List<OrderSheet>?,
        val reservationToken: String
    ) : ReservationData()
}
