/*
 * Gson model holding an optional tooltip message read from the JSON key regular_tooltip_message.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class GarleLiaPriceGuide(
    @field:SerializedName("regular_tooltip_message") val tooltipMessage: String?,
)
