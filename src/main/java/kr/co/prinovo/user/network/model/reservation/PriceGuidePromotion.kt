/*
 * Promotion text and a highlight string nested in PriceGuide, Serializable so a serialized
 * PriceGuide can include it.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceGuidePromotion(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlight")
    val highlight: String
): Serializable
