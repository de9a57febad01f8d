package kr.co.prinovo.user.network.model.reservation.payment

import X6.c_2
import java.io.Serializable

/**
 * Unlike HighlightText, the highlight here is nullable, and so is the link URL; only text defaults
 * to empty.
 */
data class PriceWarning(
    @c_2("text")
    val text: String = "",
    @c_2("highlight")
    val highlight: String? = null,
    @c_2("link_url")
    val linkUrl: String? = null
) : Serializable
