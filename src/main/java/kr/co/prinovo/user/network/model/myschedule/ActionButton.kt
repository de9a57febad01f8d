package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * Only iconUrl is nullable; color and appLink are kept as plain unparsed strings.
 */
data class ActionButton(
    @field:c_2("titleText") val titleText: String,
    @field:c_2("color") val color: String,
    @field:c_2("appLink") val appLink: String,
    @field:c_2("iconUrl") val iconUrl: String?,
)
