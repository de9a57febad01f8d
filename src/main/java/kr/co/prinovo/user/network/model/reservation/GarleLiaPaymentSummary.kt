/*
 * Gson model of a payment summary: a total count plus start, end and next payment dates, all kept
 * as unparsed strings.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class GarleLiaPaymentSummary(
    @field:SerializedName("total_count") val totalCount: Int,
    @field:SerializedName("start_date") val startDate: String,
    @field:SerializedName("end_date") val endDate: String,
    @field:SerializedName("next_payment_date") val nextPaymentDate: String,
)
