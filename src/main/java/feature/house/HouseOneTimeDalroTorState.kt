/*
 * Immutable screen state holding a titled list of ReservationDalroTor items, a titled list of
 * display items and a reservation cart.
 */
package feature.house

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.house.cart.ReservationFlowCart
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTor
import reservation2.ReservationDisplayUi

import kotlinx.collections.immutable.persistentMapOf

/**
 * With no arguments every field is empty, and the cart default is an empty persistent map.
 */
data class HouseOneTimeDalroTorState(
    val title: String = "",
    val dalroTor: ImmutableList<ReservationDalroTor> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
    val cart: ReservationFlowCart = persistentMapOf(),
)
