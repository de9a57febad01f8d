package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * All defaults allow a no-argument constructor: zero time and price, not default, empty text.
 */
data class WorkTimePriceText(
    @JsonField("worktime")
    val workTime: Int = 0,
    @JsonField("round_price")
    val roundPrice: Int = 0,
    @JsonField("default_yn")
    val defaultYn: Boolean = false,
    @JsonField("worktime_price_text")
    val workTimePriceText: String = "",
    @JsonField("worktime_price_highlight_text")
    val workTimePriceHighlightText: String? = null,
)
