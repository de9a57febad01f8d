package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Request body for a one-time reservation. Each property goes out under the key in its SerializedName
 * annotation, so renaming a property leaves the wire format alone but editing a key string changes
 * it. Only the four non-null fields must always be given.
 */
data class OneTimeReservationRequestBody(
    @SerializedName("user_address_id")
    val userAddressId: Int,

    @SerializedName("start_at")
    val startAt: String,

    @SerializedName("work_free_type")
    val workFreeType: String?,

    @SerializedName("work_paid_types")
    val workPaidTypes: List<String>?,

    @SerializedName("msg_to_manager")
    val msgToManager: String?,

    @SerializedName("coupon_id")
    val couponId: Int?,

    @SerializedName("use_point")
    val usePoint: Int?,

    @SerializedName("laundry_guide")
    val laundryGuide: String?,

    @SerializedName("laundry_location")
    val laundryLocation: String?,

    @SerializedName("garbage_types")
    val garbageTypes: List<String>?,

    @SerializedName("garbage_guide")
    val garbageGuide: String?,

    @SerializedName("worktime_user")
    val workTimeUser: Int?,

    @SerializedName("point_automatic_yn")
    val pointAutomaticYn: Boolean,

    @SerializedName("manager_id")
    val managerId: Int?,

    @SerializedName("targeted_action")
    val targetedAction: ManagerAfterType?,

    @SerializedName("order_sheets")
    val orderSheets: List<OrderSheet>?,

    @SerializedName("reservation_started_token")
    val reservationStartedToken: String,
)
