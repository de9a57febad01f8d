package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Each property is sent under the JSON key in its JsonField annotation, so renaming a property
 * keeps the wire name. Editing an annotation string changes the field sent. Only nullable
 * properties may be null.
 */
data class OneRoomRegularReservationRequestBody(
    @JsonField("start_at")
    val startAt: String,
    @JsonField("manager_id")
    val managerId: Int?,
    @JsonField("user_address_id")
    val userAddressId: Int,
    @JsonField("garbage_types")
    val garbageTypes: List<String>?,
    @JsonField("period")
    val period: String,
    @JsonField("days_of_week")
    val daysOfWeek: List<Int>,
    @JsonField("coupon_id")
    val couponId: Int?,
    @JsonField("use_point")
    val usePoint: Int?,
    @JsonField("msg_to_manager")
    val msgToManager: String?,
    @JsonField("garbage_guide")
    val garbageGuide: String?,
    @JsonField("targeted_action")
    val targetedAction: ManagerAfterType?,
    @JsonField("point_automatic_yn")
    val pointAutomaticYn: Boolean,
    @JsonField("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @JsonField("reservation_started_token")
    val reservationStartedToken: String
)
