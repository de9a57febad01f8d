package kr.co.prinovo.user.network.model.push

import X6.c_2

/**
 * Returns the resulting marketing push flag as a non-null Boolean, with a message.
 */
data class UpdateMarketingPushStatusResponse(
    @field:c_2("marketingPushYn") val marketingPushYn: Boolean,
    @field:c_2("message") val message: String,
)
