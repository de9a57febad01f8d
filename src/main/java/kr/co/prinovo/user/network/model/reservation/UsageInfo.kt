/*
 * Pairs a current and a total service count as Gson-mapped integers, and a missing key leaves its
 * count at 0.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UsageInfo(
    @SerializedName("current_service_count")
    val currentServiceCount: Int,
    @SerializedName("total_service_count")
    val totalServiceCount: Int,
) : Serializable
