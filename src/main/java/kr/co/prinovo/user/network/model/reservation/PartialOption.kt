/*
 * Pairs the partial work types on offer with a service coverage URL.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class PartialOption(
    @SerializedName("option_list")
    val optionList: List<WorkType.PartialType>,
    @SerializedName("service_coverage_url")
    val serviceUrl: String
)
