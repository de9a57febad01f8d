package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Each property is sent under the JSON key in its SerializedName annotation, so renaming a property
 * keeps the wire name. Editing an annotation string changes the field sent. Only nullable
 * properties may be null.
 */
data class OneRoomRegularReservationRequestBody(
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("manager_id")
    val managerId: Int?,
    @SerializedName("user_address_id")
    val userAddressId: Int,
    @SerializedName("garbage_types")
    val garbageTypes: List<String>?,
    @SerializedName("period")
    val period: String,
    @SerializedName("days_of_week")
    val daysOfWeek: List<Int>,
    @SerializedName("coupon_id")
    val couponId: Int?,
    @SerializedName("use_point")
    val usePoint: Int?,
    @SerializedName("msg_to_manager")
    val msgToManager: String?,
    @SerializedName("garbage_guide")
    val garbageGuide: String?,
    @SerializedName("targeted_action")
    val targetedAction: ManagerAfterType?,
    @SerializedName("point_automatic_yn")
    val pointAutomaticYn: Boolean,
    @SerializedName("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @SerializedName("reservation_started_token")
    val reservationStartedToken: String
)
