/*
 * Wraps the one successMessage string read from a claim response.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

data class StoreClaimSuccessResponse(
    @field:SerializedName("successMessage") val successMessage: String,
)
