package kr.co.prinovo.user.network.model.reservation.payment

import X6.c_2
import java.io.Serializable

/**
 * Serializable, so it can be stored or passed whole; both strings default to empty.
 */
data class HighlightText(
    @c_2("text")
    val text: String = "",
    @c_2("highlight")
    val highlight: String = ""
) : Serializable
