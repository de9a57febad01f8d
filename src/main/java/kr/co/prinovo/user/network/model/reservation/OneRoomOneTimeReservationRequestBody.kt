package kr.co.prinovo.user.network.model.reservation

import X6.c_2

import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Only startAt, userAddressId, pointAutomaticYn and reservationStartedToken are required. The
 * other fields may be null, for example a booking with no manager, coupon or point use.
 */
data class OneRoomOneTimeReservationRequestBody(
    @c_2("start_at")
    val startAt: String,
    @c_2("manager_id")
    val managerId: Int?,
    @c_2("user_address_id")
    val userAddressId: Int, //유저의 userAddress ID
    @c_2("garbage_types")
    val garbageTypes: List<String>?,
    @c_2("coupon_id")
    val couponId: Int?,
    @c_2("use_point")
    val usePoint: Int?,
    @c_2("msg_to_manager")
    val msgToManager: String?,
    @c_2("garbage_guide")
    val garbageGuide: String?,
    @c_2("targeted_action")
    val targetedAction: ManagerAfterType?,
    @c_2("point_automatic_yn")
    val pointAutomaticYn: Boolean,
    @c_2("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @c_2("reservation_started_token")
    val reservationStartedToken:String
)
