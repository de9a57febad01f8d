/*
 * Gson maps the JSON "action" key onto a single ScheduleData.AfterType value, and the class is
 * Java Serializable.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.co.prinovo.user.model.ScheduleData

data class ScheduleTargeted(
    @SerializedName("action")
    val action: ScheduleData.AfterType
) : Serializable
