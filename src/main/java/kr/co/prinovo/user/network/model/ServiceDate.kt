/*
 * One schedule date parsed from JSON.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key ymd is read into the property ydm.
 */
data class ServiceDate(
    @SerializedName("schedule_id")
    val scheduleId: Int,
    @SerializedName("ymd")
    val ydm: String,
    @SerializedName("available_yn")
    val availableYn: Boolean
) : Serializable
