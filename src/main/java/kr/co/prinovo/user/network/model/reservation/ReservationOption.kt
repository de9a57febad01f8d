/*
 * Gson record of free and paid WorkType option lists plus a service coverage URL, all read from
 * snake_case keys.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationOption(
    @SerializedName("free_type")
    val freeType: List<WorkType.FreeType>,
    @SerializedName("paid_type")
    val paidType: List<WorkType.PaidType>,
    @SerializedName("service_coverage_url")
    val serviceCoverageUrl: String,
)
