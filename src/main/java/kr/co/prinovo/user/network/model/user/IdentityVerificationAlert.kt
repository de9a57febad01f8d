/*
 * Holds a title and description that Gson reads from JSON keys of the same names.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class IdentityVerificationAlert(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
