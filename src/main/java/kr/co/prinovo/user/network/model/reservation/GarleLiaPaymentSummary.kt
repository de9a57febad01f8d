package kr.co.prinovo.user.network.model.reservation

import json.JsonField

/**
 * Dates stay as the raw strings received; nothing here parses them.
 */
data class GarleLiaPaymentSummary(
    @field:JsonField("total_count") val totalCount: Int,
    @field:JsonField("start_date") val startDate: String,
    @field:JsonField("end_date") val endDate: String,
    @field:JsonField("next_payment_date") val nextPaymentDate: String,
)
