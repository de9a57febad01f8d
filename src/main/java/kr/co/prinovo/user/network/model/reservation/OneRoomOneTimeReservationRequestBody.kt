/*
 * Carries the fields of a one-time, one-room reservation request, each written under its
 * SerializedName key when Gson serializes the body.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Only startAt, userAddressId, pointAutomaticYn and reservationStartedToken are non-null. The
 * manager, coupon, points, garbage fields, message, targeted action and order sheets may be left
 * null.
 */
data class OneRoomOneTimeReservationRequestBody(
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("manager_id")
    val managerId: Int?,
    @SerializedName("user_address_id")
    val userAddressId: Int, //유저의 userAddress ID
    @SerializedName("garbage_types")
    val garbageTypes: List<String>?,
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
    val reservationStartedToken:String
)
