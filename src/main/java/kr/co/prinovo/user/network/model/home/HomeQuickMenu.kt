package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * scheduleSummary is nullable; items is a non-null list that may be empty.
 */
data class HomeQuickMenu(
    @c_2("schedule_summary")
    val scheduleSummary: HomeQuickScheduleSummary?,
    @c_2("items")
    val items: List<HomeQuickButtonMenu>,
)
