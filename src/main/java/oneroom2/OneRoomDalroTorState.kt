package oneroom2

import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so the no-argument constructor gives an empty state; the collections
 * are immutable, so updates go through copy().
 */
data class OneRoomDalroTorState(
    val title : String = "",
    val dalroTor : ImmutableList<String> = persistentListOf(),
    val displayTitle : String = "",
    val displays : ImmutableList<String> = persistentListOf(),

    val cart : ImmutableMap<String, Int> = persistentMapOf(),
    val reservationPrice : ReservationPrice? = null
)
