/*
 * Carries the inputs for a reservation price request as a Gson-mapped body, where each property is
 * written under the snake_case key named in its @SerializedName.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * The yn fields are typed as Boolean, and the time, work types, coupon, order sheets and token can
 * be passed as null.
 */
data class ReservationPriceRequestBody(
    @SerializedName("service_type") val serviceType: String,
    @SerializedName("onetime_yn") val oneTimeYn: Boolean,
    @SerializedName("user_address_id") val userAddressId: Int,
    @SerializedName("start_at") val startAt: String?,
    @SerializedName("worktime_user") val workTimeUser: Int?,
    @SerializedName("paid_work_types") val paidWorkTypes: List<String>?,
    @SerializedName("service_count") val serviceCount: Int,
    @SerializedName("coupon_id") val couponId: Int?,
    @SerializedName("oneroom_yn") val oneRoomYn: Boolean,
    @SerializedName("order_sheets") val orderSheets: List<OrderSheet>?,
    @SerializedName("hood_yn") val hoodYn: Boolean,
    @SerializedName("reservation_started_token") val reservationStartedToken: String?
)
