package kr.co.prinovo.user.network.model.reservation.oneroom

import X6.c_2

/**
 * Contents is a non-null list with no default; an empty list is valid.
 */
data class OneRoomIntroServiceRange(
    @c_2("title")
    val title: String,
    @c_2("contents")
    val contents: List<String>
)
