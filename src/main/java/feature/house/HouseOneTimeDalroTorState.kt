package feature.house

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.house.cart.ReservationFlowCart
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field defaults to empty, so a state can exist before any data loads.
 */
data class HouseOneTimeDalroTorState(
    val title: String = "",
    val dalroTor: ImmutableList<HouseOneTimeDalroTor> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<HouseOneTimeCleaningDisplay> = persistentListOf(),
    val cart: ReservationFlowCart = persistentMapOf(),
)
