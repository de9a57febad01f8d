/*
 * Gson response model pairing the updated marketing push flag with a server message.
 */
package kr.co.prinovo.user.network.model.push

import com.google.gson.annotations.SerializedName

data class UpdateMarketingPushStatusResponse(
    @field:SerializedName("marketingPushYn") val marketingPushYn: Boolean,
    @field:SerializedName("message") val message: String,
)
