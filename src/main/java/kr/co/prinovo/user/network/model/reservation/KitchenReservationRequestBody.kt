/*
 * Carries the data for a kitchen reservation request, which Gson turns into JSON using the
 * snake_case keys from each SerializedName annotation.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Keys come from the annotations, not property names, so garbageMemo travels as garbage_guide.
 * Nullable fields can be left null; the others, such as the started token, must always be set.
 */
data class KitchenReservationRequestBody(
    @SerializedName("start_at") val startAt: String,
    @SerializedName("manager_id") val managerId: Int?,
    @SerializedName("user_address_id") val userAddressId: Int,
    @SerializedName("garbage_types") val garbageTypes: List<String>?,
    @SerializedName("coupon_id") val couponId: Int?,
    @SerializedName("use_point") val usePoint: Int?,
    @SerializedName("msg_to_manager") val msgToManager: String?,
    @SerializedName("garbage_guide") val garbageMemo: String?,
    @SerializedName("targeted_action") val targetedAction: ManagerAfterType?,
    @SerializedName("point_automatic_yn") val pointAutomaticYn: Boolean,
    @SerializedName("hood_yn") val hoodYn: Boolean,
    @SerializedName("worktime_user") val workTimeUser: Int,
    @SerializedName("order_sheets") val orderSheets: List<OrderSheet>?,
    @SerializedName("reservation_started_token") val reservationStartedToken: String,
)
