package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * startAt, workTimeUser, paidWorkTypes, couponId, orderSheets and the token may be null. The
 * address id, service count and the three flags must always be set.
 */
data class ReservationPriceRequestBody(
    @c_2("service_type") val serviceType: String,
    @c_2("onetime_yn") val oneTimeYn: Boolean,
    @c_2("user_address_id") val userAddressId: Int,
    @c_2("start_at") val startAt: String?,
    @c_2("worktime_user") val workTimeUser: Int?,
    @c_2("paid_work_types") val paidWorkTypes: List<String>?,
    @c_2("service_count") val serviceCount: Int,
    @c_2("coupon_id") val couponId: Int?,
    @c_2("oneroom_yn") val oneRoomYn: Boolean,
    @c_2("order_sheets") val orderSheets: List<OrderSheet>?,
    @c_2("hood_yn") val hoodYn: Boolean,
    @c_2("reservation_started_token") val reservationStartedToken: String?
)
