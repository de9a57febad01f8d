package kr.co.prinovo.user.network.model.reservation

import X6.c_2

/**
 * Groups ReservationDisplayDto entries under one Long id and a title.
 */
data class DisplaySet(
    @field:c_2("id") val id: Long,
    @field:c_2("title") val title: String,
    @field:c_2("displays") val displays: List<ReservationDisplayDto>,
)
