package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Unlike its parent's fields, text and highlight are non-null and have no defaults.
 */
data class PriceGuidePromotion(
    @c_2("text")
    val text: String,
    @c_2("highlight")
    val highlight: String
): Serializable
