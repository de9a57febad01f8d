/*
 * Payment-detail request for a reservation, carrying address, start time, service type and count,
 * work time, paid work types, coupon, points, order sheets and a started token, each mapped by
 * Gson to a snake_case key.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Under Gson's default settings, null fields are left out of the JSON, and the Yn flags are sent
 * as JSON booleans.
 */
data class ReservationPaymentDetailRequestBody(
    @SerializedName("user_address_id")
    val userAddressId: Int,
    @SerializedName("start_at")
    val startAt: String?,
    @SerializedName("onetime_yn")
    val oneTimeYn: Boolean,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("worktime_user")
    val workTimeUser: Int?,
    @SerializedName("paid_work_types")
    val paidWorkTypes: List<String>?,
    @SerializedName("service_count")
    val serviceCount: Int,
    @SerializedName("coupon_id")
    val couponId: Int?,
    @SerializedName("oneroom_yn")
    val oneRoomYn: Boolean,
    @SerializedName("point_amount")
    val pointAmount: Int,
    @SerializedName("order_sheets")
    val orderSheets: List<OrderSheet>?,
    @SerializedName("hood_yn")
    val hoodYn: Boolean?,
    @SerializedName("reservation_started_token")
    val reservationStartedToken: String?
)
