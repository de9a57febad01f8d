/*
 * Request body for booking a one-room reservation, which Gson turns into JSON with snake_case keys
 * such as start_at and order_sheets.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Only startAt, userAddressId and pointAutomaticYn are non-null. Under Gson's default settings,
 * nullable fields left null are omitted from the JSON, so unused options such as coupon or points
 * can simply be left null.
 */
data class OneRoomReservationRequestBody(
    @SerializedName("start_at") val startAt : String,
    @SerializedName("manager_id") val managerId : Int?,
    @SerializedName("user_address_id") val userAddressId : Int,
    @SerializedName("garbage_types") val garbageTypes: List<String>?,
    @SerializedName("coupon_id") val couponId: Int?,
    @SerializedName("use_point") val usePoint : Int?,
    @SerializedName("msg_to_manager") val msgToManager : String?,
    @SerializedName("garbage_guide") val garbageGuide: String?,
    @SerializedName("targeted_action") val targetedAction : ManagerAfterType?,
    @SerializedName("point_automatic_yn") val pointAutomaticYn : Boolean,
    @SerializedName("order_sheets") val orderSheets: List<OrderSheet>?
)
