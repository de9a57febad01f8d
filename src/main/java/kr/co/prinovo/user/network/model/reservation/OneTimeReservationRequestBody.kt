package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Request body for a one-time reservation. Each property goes out under the key in its JsonField
 * annotation, so renaming a property leaves the wire format alone but editing a key string changes
 * it. Only the four non-null fields must always be given.
 */
data class OneTimeReservationRequestBody(
    @JsonField("user_address_id")
    val userAddressId: Int,

    @JsonField("start_at")
    val startAt: String,

    @JsonField("work_free_type")
    val workFreeType: String?,

    @JsonField("work_paid_types")
    val workPaidTypes: List<String>?,

    @JsonField("msg_to_manager")
    val msgToManager: String?,

    @JsonField("coupon_id")
    val couponId: Int?,

    @JsonField("use_point")
    val usePoint: Int?,

    @JsonField("laundry_guide")
    val laundryGuide: String?,

    @JsonField("laundry_location")
    val laundryLocation: String?,

    @JsonField("garbage_types")
    val garbageTypes: List<String>?,

    @JsonField("garbage_guide")
    val garbageGuide: String?,

    @JsonField("worktime_user")
    val workTimeUser: Int?,

    @JsonField("point_automatic_yn")
    val pointAutomaticYn: Boolean,

    @JsonField("manager_id")
    val managerId: Int?,

    @JsonField("targeted_action")
    val targetedAction: ManagerAfterType?,

    @JsonField("order_sheets")
    val orderSheets: List<OrderSheet>?,

    @JsonField("reservation_started_token")
    val reservationStartedToken: String,
)
