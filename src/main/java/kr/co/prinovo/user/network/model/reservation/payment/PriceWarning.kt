/*
 * Serializable price warning: text defaults to empty, while highlight and link URL are optional
 * and default to null.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceWarning(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("highlight")
    val highlight: String? = null,
    @SerializedName("link_url")
    val linkUrl: String? = null
) : Serializable
