/*
 * Groups entrance data parsed by Gson: a category title with its Category list, a Banner list, a
 * shortcut title with its Shortcut list, and an optional bottom Banner.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

/**
 * The null default on bottomBanner only takes effect when Kotlin code calls the constructor; Gson
 * fills the fields reflectively.
 */
data class ReservationEntrance(
    @field:SerializedName("categoryTitle")
    val categoryTitle: String,
    @field:SerializedName("categoryList")
    val categoryList: List<Category>,
    @field:SerializedName("bannerList")
    val bannerList: List<Banner>,
    @field:SerializedName("shortcutTitle")
    val shortcutTitle: String,
    @field:SerializedName("shortcutList")
    val shortcutList: List<Shortcut>,
    @field:SerializedName("bottomBanner")
    val bottomBanner: Banner? = null,
)
