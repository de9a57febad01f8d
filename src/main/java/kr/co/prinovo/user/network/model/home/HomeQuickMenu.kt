/*
 * Home quick-menu payload: an optional schedule summary above a list of quick buttons.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class HomeQuickMenu(
    @SerializedName("schedule_summary")
    val scheduleSummary: HomeQuickScheduleSummary?,
    @SerializedName("items")
    val items: List<HomeQuickButtonMenu>,
)
