/*
 * Holds what is sent to book a partial service: address, start time, service type and count,
 * discounts, manager choice, notes and order sheets. Each property goes out under the JSON key in
 * its SerializedName.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Only the address id, start time, service type, count, point flag and reservationStartedToken
 * must be set. Nullable fields stay null when the user made no such choice, and Gson leaves null
 * fields out of its output by default.
 */
data class PartialReservationRequestBody(
    @SerializedName("user_address_id")
    val userAddressId: Int,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("service_count")
    val serviceCount: Int,
    @SerializedName("coupon_id")
    val couponId: Int?,
    @SerializedName("use_point")
    val usePoint: Int?,
    @SerializedName("manager_id")
    val managerId: Int?,
    @SerializedName("msg_to_manager")
    val msgToManager: String?,
    @SerializedName("garbage_memo")
    val garbageMemo: String?,
    @SerializedName("targeted_action")
    val targetedAction: ManagerAfterType?,
    @SerializedName("point_automatic_yn")
    val pointAutomaticYn: Boolean,
    @SerializedName("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @SerializedName("reservation_started_token")
    val reservationStartedToken: String,
)
