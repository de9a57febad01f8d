/*
 * Carries start_at and end_at exactly as the JSON strings, and no date parsing happens here.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduleTargetedAdjustment(
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
) : Serializable
