package kr.co.prinovo.user.network.model.reservation.oneroom

import X6.c_2

/**
 * Both fields are declared non-null with no defaults, so every grid item must be built with a text
 * and an icon URL.
 */
data class OneRoomIntroInfoBoxGridItem(
    @c_2("text")
    val text: String,
    @c_2("iconUrl")
    val iconUrl: String
)
