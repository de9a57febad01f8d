/*
 * Carries the single "tid" string that Gson reads from JSON.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class IdentityVerificationResponse(
    @SerializedName("tid")
    val tid: String
)
