package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Only availableCouponName, popup and eventUrl may be null; tips and banners are non-null lists
 * that may still be empty.
 */
data class MainHome(
    @c_2("top_message")
    val topMessage: String,
    @c_2("empty_schedule_yn")
    val showNowBadgeYn: Boolean,
    @c_2("quick_menus")
    val homeQuickMenu: HomeQuickMenu,
    @c_2("available_coupon_name")
    val availableCouponName: String?,
    @c_2("tips")
    val homeTips: List<MainHomeTip>,
    @c_2("banners")
    val banners: List<MainHomeBanner>,
    @c_2("popup")
    val popup: HomePopup?,
    @c_2("event_url")
    val eventUrl: String?,
)
