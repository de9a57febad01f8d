package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField

/**
 * bottomBanner alone is nullable and defaults to null; both titles and all three lists are
 * non-null.
 */
data class ReservationEntrance(
    @field:JsonField("categoryTitle")
    val categoryTitle: String,
    @field:JsonField("categoryList")
    val categoryList: List<Category>,
    @field:JsonField("bannerList")
    val bannerList: List<Banner>,
    @field:JsonField("shortcutTitle")
    val shortcutTitle: String,
    @field:JsonField("shortcutList")
    val shortcutList: List<Shortcut>,
    @field:JsonField("bottomBanner")
    val bottomBanner: Banner? = null,
)
