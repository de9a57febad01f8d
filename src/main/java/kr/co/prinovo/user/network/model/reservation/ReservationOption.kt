package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * Free and paid options arrive as separate lists. The coverage URL is required.
 */
data class ReservationOption(
    @JsonField("free_type")
    val freeType: List<WorkType.FreeType>,
    @JsonField("paid_type")
    val paidType: List<WorkType.PaidType>,
    @JsonField("service_coverage_url")
    val serviceCoverageUrl: String,
)
