/*
 * Wraps an optional alert, which Gson leaves null when the JSON omits "alert" or sends null.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class IdentityVerificationConfirmResponse(
    @SerializedName("alert")
    val alert: IdentityVerificationAlert?
)
