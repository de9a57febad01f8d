package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Only the badge fields are nullable; all others must be present.
 */
data class MainHomeTip(
    @c_2("id")
    val id: Long,
    @c_2("category")
    val category: String,
    @c_2("title")
    val title: String,
    @c_2("badge_color")
    val badgeColor: String?,
    @c_2("badge_text")
    val badgeText: String?,
    @c_2("link")
    val link: String,
    @c_2("link_type")
    val linkType: String,
)
