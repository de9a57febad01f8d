/*
 * Holds immutable screen state built from optional partial option data, a title, a list of
 * ReservationDalroTor entries, display items, a cart and an optional price; every field has a
 * default, so an empty state exists before data arrives.
 */
package app.house.dalrotor

import app.house.cart.ReservationFlowCart
import app.house.option.PartialOptionData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTor
import reservation2.ReservationDisplayUi

/**
 * With the defaults, lists and the cart start as empty persistent collections, not null; only
 * partialOptionData and reservationPrice can be null.
 */
data class HousePartialDalroTorState(
    val partialOptionData: PartialOptionData? = null,
    val title: String = "",
    val dalroTor: ImmutableList<ReservationDalroTor> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
    val cart: ReservationFlowCart = persistentMapOf(),
    val reservationPrice: ReservationPrice? = null,
)
