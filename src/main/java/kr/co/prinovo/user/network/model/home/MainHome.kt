/*
 * Top-level Gson model of the main home response: top message, quick menu, tips, banners, and an
 * optional coupon name, popup and event URL; the lists are declared non-null.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class MainHome(
    @SerializedName("top_message")
    val topMessage: String,
    @SerializedName("empty_schedule_yn")
    val showNowBadgeYn: Boolean,
    @SerializedName("quick_menus")
    val homeQuickMenu: HomeQuickMenu,
    @SerializedName("available_coupon_name")
    val availableCouponName: String?,
    @SerializedName("tips")
    val homeTips: List<MainHomeTip>,
    @SerializedName("banners")
    val banners: List<MainHomeBanner>,
    @SerializedName("popup")
    val popup: HomePopup?,
    @SerializedName("event_url")
    val eventUrl: String?,
)
