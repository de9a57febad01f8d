package kr.co.prinovo.user.model

import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Reservation choices gathered into one value; nullable fields such as startDate, couponId and
 * orderSheets may be absent.
 */
data class ReservationBasicInfo(
    /** 고객 주소 아이디*/
    val addressId: Int,
    /** 일회성 예약 여부*/
    val oneTimeYn: Boolean,
    /** 예약 서비스 종류*/
    val serviceType: String,
    val startDate: String?,
    /** 청소 횟수*/
    val serviceCount: Int,
    /** 작업 시간*/
    val workingTime: Int?,
    /** 쿠폰 id*/
    val couponId: Int?,
    /** 선택한 특수 청소 타입들*/
    val paidWorkTypes: List<String>?,
    /** 원룸 여부*/
    val oneRoomYn: Boolean,
    /**
     * Order Sheet 목록
     * */
    val orderSheets: List<OrderSheet>?
)
