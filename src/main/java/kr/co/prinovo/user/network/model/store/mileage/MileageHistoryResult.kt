/*
 * Gson model for one page of mileage history; lastPageYn marks the final page and information may
 * be absent.
 */
package kr.co.prinovo.user.network.model.store.mileage

import com.google.gson.annotations.SerializedName

data class MileageHistoryResult(
    @SerializedName("histories")
    val histories: List<MileageHistory>,

    @SerializedName("lastPageYn")
    val lastPageYn: Boolean,

    @SerializedName("information")
    val information: String?
)
