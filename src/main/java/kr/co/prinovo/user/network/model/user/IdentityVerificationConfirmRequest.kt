/*
 * Gson writes this as a JSON object that pairs a "tid" string with a "code" string.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class IdentityVerificationConfirmRequest(
    @SerializedName("tid")
    val tid: String,
    @SerializedName("code")
    val code: String
)
