/*
 * Gson response holding a call schedule id and an optional OrderResult.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class CallId(
    @SerializedName("call_schedule_id") val id: Int,
    @SerializedName("order_result") val orderResult: OrderResult?
) {
}
