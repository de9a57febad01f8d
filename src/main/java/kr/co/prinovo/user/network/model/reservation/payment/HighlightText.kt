/*
 * Serializable text with a separate highlight string; both default to empty, so it can be built
 * with no arguments.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HighlightText(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("highlight")
    val highlight: String = ""
) : Serializable
