/*
 * Gson model holding the auth number returned when an ARS authentication is requested.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class ArsAuthRequestResponse(
    @SerializedName("auth_number") val authNumber: String
)
