/*
 * One work time option with its price, a default flag and display texts; since every parameter has
 * a default, Gson uses the no-arg constructor and missing keys keep those defaults.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class WorkTimePriceText(
    @SerializedName("worktime")
    val workTime: Int = 0,
    @SerializedName("round_price")
    val roundPrice: Int = 0,
    @SerializedName("default_yn")
    val defaultYn: Boolean = false,
    @SerializedName("worktime_price_text")
    val workTimePriceText: String = "",
    @SerializedName("worktime_price_highlight_text")
    val workTimePriceHighlightText: String? = null,
)
