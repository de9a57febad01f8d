/*
 * Immutable value holding two texts, an optional order result and an optional reservation-complete
 * banner.
 */
package reservationsuccess

import kr.co.prinovo.user.network.model.OrderResult
import kr.co.prinovo.user.network.model.reservation.ReservationCompleteBanner

/**
 * Every field has a default, so the no-argument form yields blank texts with a null result and
 * banner.
 */
data class ReservationSuccessState(
    val title: String = "",
    val description: String = "",
    val orderResult: OrderResult? = null,
    val reservationCompleteBanner: ReservationCompleteBanner? = null,
)
