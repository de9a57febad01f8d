/*
 * Gson reads the login reply: an auth token that may be null and a blocked flag.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class LoginInfo(
    @SerializedName("auth_token")
    val authToken: String? = null,

    @SerializedName("blocked")
    val blocked: Boolean = false
)
