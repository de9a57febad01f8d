/*
 * Wraps a nullable ScheduleDetailOrder under the JSON key order, with null as the default.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ScheduleDetailOrderInfo(
    @SerializedName("order")
    val order: ScheduleDetailOrder? = null,
)
