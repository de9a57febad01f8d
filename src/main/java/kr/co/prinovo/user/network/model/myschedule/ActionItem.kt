package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * description is required while subDescription is nullable; buttons is non-null but may be empty.
 */
data class ActionItem(
    @field:c_2("title") val title: String,
    @field:c_2("description") val description: HighlightText,
    @field:c_2("subDescription") val subDescription: HighlightText?,
    @field:c_2("appLink") val appLink: String,
    @field:c_2("buttons") val buttons: List<ActionButton>,
    @field:c_2("isHighlighted") val isHighlighted: Boolean,
)
