/*
 * Holds a token and a host string, tied to the JSON keys token and host.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ConnectHeader(
    @SerializedName("token")
    val token: String,
    @SerializedName("host")
    val host: String,
)
