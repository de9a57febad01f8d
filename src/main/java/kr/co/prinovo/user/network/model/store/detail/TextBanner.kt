package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

/**
 * Both fields are non-null, so every banner carries text and an icon URL.
 */
data class TextBanner(
    @field:c_2("bannerText") val bannerText: String,
    @field:c_2("iconUrl") val iconUrl: String
)
