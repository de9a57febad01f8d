package kr.co.prinovo.user.network.model.reservation

import X6.c_2

/**
 * This is the same token that ReservationPriceRequestBody sends back in its nullable
 * reservationStartedToken field.
 */
data class ReservationStartedToken(
    @c_2("reservation_started_token") val reservationStartedToken: String
)
