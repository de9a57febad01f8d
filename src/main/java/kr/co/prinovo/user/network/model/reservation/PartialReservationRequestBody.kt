package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Nullable fields are optional extras. The address, start time, service type and count, point flag
 * and reservationStartedToken must always be set. startAt is a plain String, so the caller chooses
 * its format.
 */
data class PartialReservationRequestBody(
    @c_2("user_address_id")
    val userAddressId: Int,
    @c_2("start_at")
    val startAt: String,
    @c_2("service_type")
    val serviceType: String,
    @c_2("service_count")
    val serviceCount: Int,
    @c_2("coupon_id")
    val couponId: Int?,
    @c_2("use_point")
    val usePoint: Int?,
    @c_2("manager_id")
    val managerId: Int?,
    @c_2("msg_to_manager")
    val msgToManager: String?,
    @c_2("garbage_memo")
    val garbageMemo: String?,
    @c_2("targeted_action")
    val targetedAction: ManagerAfterType?,
    @c_2("point_automatic_yn")
    val pointAutomaticYn: Boolean,
    @c_2("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @c_2("reservation_started_token")
    val reservationStartedToken: String,
)
