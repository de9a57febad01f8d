/*
 * Carries one-room reservation screen data: a title with its dalroTor entries, a display title
 * with its display items, the reservation cart and the price.
 */
package oneroom2

import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTor
import reservation2.ReservationDisplayUi
import app.house.cart.ReservationFlowCart
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Defaults are empty strings, empty persistent lists and an empty cart, with the price null until
 * one is set.
 */
data class OneRoomDalroTorState(
    val title : String = "",
    val dalroTor : ImmutableList<ReservationDalroTor> = persistentListOf(),
    val displayTitle : String = "",
    val displays : ImmutableList<ReservationDisplayUi> = persistentListOf(),

    val cart : ReservationFlowCart = persistentMapOf(),
    val reservationPrice : ReservationPrice? = null
)
