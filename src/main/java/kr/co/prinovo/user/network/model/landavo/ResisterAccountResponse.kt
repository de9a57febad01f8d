/*
 * Gson reads the response's "method_id" key into the integer id.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class ResisterAccountResponse(
    @SerializedName("method_id") val id: Int
)
