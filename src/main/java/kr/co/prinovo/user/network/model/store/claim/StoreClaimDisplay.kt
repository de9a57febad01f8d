/*
 * Holds the top level of a claim view read by Gson, identified by id.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

/**
 * Option and extra item compositions arrive as two separate lists, each with its own response
 * type.
 */
data class StoreClaimDisplay(
    @SerializedName("id")
    val id: Long,
    @SerializedName("claimOptionItemCompositions")
    val claimOptionItemCompositions: List<StoreClaimOptionItemCompositionResponse>,
    @SerializedName("claimExtraItemCompositions")
    val claimExtraItemCompositions: List<StoreClaimExtraItemCompositionResponse>,
)
