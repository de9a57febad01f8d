package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * unavailableMessage is nullable, so readers must handle null before showing it.
 */
data class OfficeReservationStatusMessageResponse(
    @c_2("unavailable_message") val unavailableMessage: String?,
)
