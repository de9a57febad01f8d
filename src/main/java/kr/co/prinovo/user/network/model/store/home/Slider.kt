package kr.co.prinovo.user.network.model.store.home

import X6.c_2

/**
 * Only id is required; badge, image, text and redirect fields may all be null.
 */
data class Slider(
    @field:c_2("id") val id: Int,
    @field:c_2("badge_type") val badgeType: String?,
    @field:c_2("img_url") val imgUrl: String?,
    @field:c_2("marketing_text") val marketingText: String?,
    @field:c_2("redirect_url") val redirectUrl: String?
)
