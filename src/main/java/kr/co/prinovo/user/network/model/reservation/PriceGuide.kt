/*
 * Regular-service price guidance: an optional tooltip message and an optional promotion from
 * regular_promotion_message.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceGuide(
    @SerializedName("regular_tooltip_message")
    val regularTooltipMessage: String?,
    @SerializedName("regular_promotion_message")
    val priceGuidePromotion: PriceGuidePromotion?
): Serializable
