/*
 * Gson model linking a claim order id to the list of its progress steps.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ClaimStatus(
    @SerializedName("claimOrderIcId")
    var claimOrderIcId: Long,
    @SerializedName("statuses")
    var statuses: List<ClaimProgressStatus>,
)
