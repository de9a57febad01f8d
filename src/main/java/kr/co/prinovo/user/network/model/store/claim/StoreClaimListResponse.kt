/*
 * Holds one page of store claims and a flag marking the last page.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

data class StoreClaimListResponse(
    @field:SerializedName("lastPageYn") val lastPageYn: Boolean,
    @field:SerializedName("claims") val claims: List<Claim>,
)
