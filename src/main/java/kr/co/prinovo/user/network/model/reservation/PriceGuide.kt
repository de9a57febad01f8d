package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Both fields are nullable. The class is Serializable, so PriceGuidePromotion must stay
 * Serializable too.
 */
data class PriceGuide(
    @c_2("regular_tooltip_message")
    val regularTooltipMessage: String?,
    @c_2("regular_promotion_message")
    val priceGuidePromotion: PriceGuidePromotion?
): Serializable
